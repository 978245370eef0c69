// Stand-in for the measurement service's config message ConfigRule (protobuf nano):
// a rule on an event and its parameter conditions.
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

final class ConfigRule extends MessageNano {
    String eventName;
    ConfigCondition[] conditions = new ConfigCondition[0];

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (eventName != null) {
            output.writeString(1, eventName);
        }
        if (conditions != null) {
            for (ConfigCondition element : conditions) {
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (eventName != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, eventName);
        }
        if (conditions != null) {
            for (ConfigCondition element : conditions) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        return size;
    }

    @Override
    public ConfigRule mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    eventName = input.readString();
                    break;
                case 18:
                    ConfigCondition configCondition = new ConfigCondition();
                    input.readMessage(configCondition);
                    conditions = AppConfig.append(conditions, configCondition);
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
