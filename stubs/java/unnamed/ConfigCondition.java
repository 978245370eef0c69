// Stand-in for the measurement service's config message ConfigCondition (protobuf nano):
// a condition on an event parameter.
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

final class ConfigCondition extends MessageNano {
    String paramName;

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (paramName != null) {
            output.writeString(1, paramName);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (paramName != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, paramName);
        }
        return size;
    }

    @Override
    public ConfigCondition mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    paramName = input.readString();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
