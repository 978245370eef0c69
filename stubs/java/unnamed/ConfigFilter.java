// Stand-in for the measurement service's config message ConfigFilter (protobuf nano):
// a filter on a user property.
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

final class ConfigFilter extends MessageNano {
    String name;

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (name != null) {
            output.writeString(1, name);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (name != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, name);
        }
        return size;
    }

    @Override
    public ConfigFilter mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    name = input.readString();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
