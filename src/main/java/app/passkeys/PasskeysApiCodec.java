/*
 * Extends Flutter's StandardMessageCodec with seven message classes, giving each a type byte from
 * 128 to 134. Writing emits the type byte and then a list of the object's fields through
 * writeValue, so each field uses the standard encoding. Reading decodes that list with readValue
 * and copies its elements back by position. The field order in writeValue and in readValueOfType
 * must match, and the Dart side must use the same type bytes and order. Values of any other type
 * fall through to the standard codec.
 */
package app.passkeys;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import messages.AssertionResult;
import messages.RegistrationResponse;

/**
 * The pigeon codec of PasskeysApi: the standard message codec, plus the request and response
 * classes, each written as its type byte and the list of its fields in declaration order.
 */
public final class PasskeysApiCodec extends StandardMessageCodec {
    public static final PasskeysApiCodec INSTANCE = new PasskeysApiCodec();

    /**
     * Private, so INSTANCE is the only codec made here.
     */
    private PasskeysApiCodec() {
    }

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        switch (type) {
            // (byte) 128 is -128 as a Java byte, which is what the unsigned stream byte 0x80 reads
            // back as; cases 129 to 134 work the same way.
            case (byte) 128: {
                List<Object> fields = fields(buffer);
                AlgorithmEntry entry = new AlgorithmEntry();
                entry.type = (String) fields.get(0);
                // Read through Number because a value that fits in 32 bits can decode as an
                // Integer; for example, 5 arrives as an Integer and becomes 5L.
                entry.alg = ((Number) fields.get(1)).longValue();
                return entry;
            }
            case (byte) 129: {
                List<Object> fields = fields(buffer);
                AuthOptions options = new AuthOptions();
                options.rpId = (String) fields.get(0);
                // Cast to Boolean, so the value may be null; authenticate treats null as false.
                options.enabled = (Boolean) fields.get(1);
                options.challenge = (String) fields.get(2);
                options.type = (String) fields.get(3);
                return options;
            }
            case (byte) 130: {
                List<Object> fields = fields(buffer);
                CreateOptions options = new CreateOptions();
                options.rpId = (String) fields.get(0);
                options.rpName = (String) fields.get(1);
                options.userId = (String) fields.get(2);
                options.userName = (String) fields.get(3);
                options.userDisplayName = (String) fields.get(4);
                options.challenge = (String) fields.get(5);
                return options;
            }
            case (byte) 131: {
                List<Object> fields = fields(buffer);
                CredentialDescriptor descriptor = new CredentialDescriptor();
                descriptor.type = (String) fields.get(0);
                descriptor.id = (String) fields.get(1);
                // Kept as the decoded list; its elements are not checked.
                descriptor.transports = (List) fields.get(2);
                return descriptor;
            }
            case (byte) 132: {
                List<Object> fields = fields(buffer);
                CredentialEntry entry = new CredentialEntry();
                entry.type = (String) fields.get(0);
                entry.id = (String) fields.get(1);
                return entry;
            }
            case (byte) 133: {
                List<Object> fields = fields(buffer);
                RegistrationResponse response = new RegistrationResponse();
                response.id = (String) fields.get(0);
                response.rawId = (String) fields.get(1);
                response.clientDataJson = (String) fields.get(2);
                response.attestationObject = (String) fields.get(3);
                response.transports = (List) fields.get(4);
                return response;
            }
            case (byte) 134: {
                List<Object> fields = fields(buffer);
                AssertionResult result = new AssertionResult();
                result.id = (String) fields.get(0);
                result.rawId = (String) fields.get(1);
                result.clientDataJSON = (String) fields.get(2);
                result.authenticatorData = (String) fields.get(3);
                result.signature = (String) fields.get(4);
                result.userHandle = (String) fields.get(5);
                return result;
            }
            default:
                // Any type byte that is not a custom class is decoded by the standard codec.
                return super.readValueOfType(type, buffer);
        }
    }

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        // Each custom class is tested before the value falls back to the standard encoding.
        if (value instanceof AlgorithmEntry) {
            AlgorithmEntry entry = (AlgorithmEntry) value;
            // alg is boxed to a Long, which the standard codec writes as a 64-bit value.
            write(stream, 128, entry.type, entry.alg);
        } else if (value instanceof AuthOptions) {
            AuthOptions options = (AuthOptions) value;
            // A null enabled is written as the standard null and reads back as a null Boolean.
            write(stream, 129, options.rpId, options.enabled, options.challenge, options.type);
        } else if (value instanceof CreateOptions) {
            CreateOptions options = (CreateOptions) value;
            write(stream, 130, options.rpId, options.rpName, options.userId, options.userName, options.userDisplayName, options.challenge);
        } else if (value instanceof CredentialDescriptor) {
            CredentialDescriptor descriptor = (CredentialDescriptor) value;
            write(stream, 131, descriptor.type, descriptor.id, descriptor.transports);
        } else if (value instanceof CredentialEntry) {
            CredentialEntry entry = (CredentialEntry) value;
            write(stream, 132, entry.type, entry.id);
        } else if (value instanceof RegistrationResponse) {
            RegistrationResponse response = (RegistrationResponse) value;
            write(stream, 133, response.id, response.rawId, response.clientDataJson, response.attestationObject, response.transports);
        } else if (value instanceof AssertionResult) {
            AssertionResult result = (AssertionResult) value;
            write(stream, 134, result.id, result.rawId, result.clientDataJSON, result.authenticatorData, result.signature, result.userHandle);
        } else {
            // Strings, lists, numbers and the other standard values go here, including the field
            // list that write passes back in.
            super.writeValue(stream, value);
        }
    }

    private void write(ByteArrayOutputStream stream, int type, Object... fields) {
        // ByteArrayOutputStream.write keeps only the low 8 bits, so each of 128 to 134 becomes one
        // byte.
        stream.write(type);
        // Arrays.asList makes the fields a List, which recurses into writeValue and is written as
        // a standard list in argument order.
        writeValue(stream, Arrays.asList(fields));
    }

    private List<Object> fields(ByteBuffer buffer) {
        // Reads the next value, expected to be the field list written by write, so fields.get(i)
        // matches the i-th field passed there.
        return (List<Object>) readValue(buffer);
    }
}
