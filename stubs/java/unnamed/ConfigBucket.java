// Stand-in for the measurement service's config message ConfigBucket (protobuf nano):
// an audience bucket: its event rules and user property filters.
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

final class ConfigBucket extends MessageNano {
    ConfigRule[] rules = new ConfigRule[0];
    ConfigFilter[] filters = new ConfigFilter[0];

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (rules != null) {
            for (ConfigRule element : rules) {
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (filters != null) {
            for (ConfigFilter element : filters) {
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
        if (rules != null) {
            for (ConfigRule element : rules) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        if (filters != null) {
            for (ConfigFilter element : filters) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        return size;
    }

    @Override
    public ConfigBucket mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    ConfigRule configRule = new ConfigRule();
                    input.readMessage(configRule);
                    rules = AppConfig.append(rules, configRule);
                    break;
                case 18:
                    ConfigFilter configFilter = new ConfigFilter();
                    input.readMessage(configFilter);
                    filters = AppConfig.append(filters, configFilter);
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
