// Stand-in for the measurement service's config message EventConfig (protobuf nano):
// one event's settings: enabled, logged and its sampling rate.
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

final class EventConfig extends MessageNano {
    String name;
    Boolean enabled;
    Boolean logged;
    Integer samplingRate;

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (name != null) {
            output.writeString(1, name);
        }
        if (enabled != null) {
            output.writeBool(2, enabled);
        }
        if (logged != null) {
            output.writeBool(3, logged);
        }
        if (samplingRate != null) {
            output.writeInt32(4, samplingRate);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (name != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, name);
        }
        if (enabled != null) {
            size += CodedOutputByteBufferNano.computeBoolSize(2, enabled);
        }
        if (logged != null) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, logged);
        }
        if (samplingRate != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, samplingRate);
        }
        return size;
    }

    @Override
    public EventConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    name = input.readString();
                    break;
                case 16:
                    enabled = input.readBool();
                    break;
                case 24:
                    logged = input.readBool();
                    break;
                case 32:
                    samplingRate = input.readInt32();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
