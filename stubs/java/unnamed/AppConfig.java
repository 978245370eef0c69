// Stand-in for the measurement service's config message AppConfig (protobuf nano):
// the remote config of an app: version, app id, properties, event settings and audience buckets.
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.lang.reflect.Array;

final class AppConfig extends MessageNano {
    Long version;
    String gmpAppId;
    ConfigProperty[] properties = new ConfigProperty[0];
    EventConfig[] events = new EventConfig[0];
    ConfigBucket[] buckets = new ConfigBucket[0];

    /** The array with the item added at its end: how repeated fields grow while parsing. */
    @SuppressWarnings("unchecked")
    static <T> T[] append(T[] array, T item) {
        int length = array == null ? 0 : array.length;
        T[] result = (T[]) Array.newInstance(item.getClass(), length + 1);
        if (length > 0) {
            System.arraycopy(array, 0, result, 0, length);
        }
        result[length] = item;
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (version != null) {
            output.writeInt64(1, version);
        }
        if (gmpAppId != null) {
            output.writeString(2, gmpAppId);
        }
        if (properties != null) {
            for (ConfigProperty element : properties) {
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }
        if (events != null) {
            for (EventConfig element : events) {
                if (element != null) {
                    output.writeMessage(4, element);
                }
            }
        }
        if (buckets != null) {
            for (ConfigBucket element : buckets) {
                if (element != null) {
                    output.writeMessage(5, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (version != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, version);
        }
        if (gmpAppId != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, gmpAppId);
        }
        if (properties != null) {
            for (ConfigProperty element : properties) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
        }
        if (events != null) {
            for (EventConfig element : events) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                }
            }
        }
        if (buckets != null) {
            for (ConfigBucket element : buckets) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(5, element);
                }
            }
        }
        return size;
    }

    @Override
    public AppConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    version = input.readInt64();
                    break;
                case 18:
                    gmpAppId = input.readString();
                    break;
                case 26:
                    ConfigProperty configProperty = new ConfigProperty();
                    input.readMessage(configProperty);
                    properties = AppConfig.append(properties, configProperty);
                    break;
                case 34:
                    EventConfig eventConfig = new EventConfig();
                    input.readMessage(eventConfig);
                    events = AppConfig.append(events, eventConfig);
                    break;
                case 42:
                    ConfigBucket configBucket = new ConfigBucket();
                    input.readMessage(configBucket);
                    buckets = AppConfig.append(buckets, configBucket);
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
