/*
 * Converts between passkey message types by a selector fixed at construction. Types 0 to 2 copy
 * fields into new objects: AlgorithmEntry becomes CredentialParam, CredentialEntry becomes
 * CredentialRef and CredentialDescriptor becomes AllowedCredential. Types 3, 4 and the default
 * serialize AllowedCredential, CredentialParam and CredentialRef to JSONObject, leaving out null
 * string and list fields.
 */
package app.passkeys;

import app.authentication.AllowedCredential;
import app.registration.CredentialParam;
import app.registration.CredentialRef;

import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MessageConverter implements Function {
    public final int type;

    public MessageConverter(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            // Cases 0 to 2 copy fields one to one into a fresh output object, null values
            // included.
            case 0:
                AlgorithmEntry algEntry = (AlgorithmEntry) obj;
                CredentialParam paramOutput = new CredentialParam();
                paramOutput.type = algEntry.type;
                paramOutput.alg = algEntry.alg;
                return paramOutput;
            case 1:
                CredentialEntry credEntry = (CredentialEntry) obj;
                CredentialRef credOutput = new CredentialRef();
                credOutput.type = credEntry.type;
                credOutput.id = credEntry.id;
                return credOutput;
            case 2:
                CredentialDescriptor descriptor = (CredentialDescriptor) obj;
                AllowedCredential output = new AllowedCredential();
                output.type = descriptor.type;
                output.id = descriptor.id;
                // The same transports list object is shared, so later edits to it show in both
                // objects.
                output.transports = descriptor.transports;
                return output;
            case 3:
                try {
                    AllowedCredential descOutput = (AllowedCredential) obj;
                    // getClass only forces a NullPointerException for null input before any JSON
                    // is built.
                    descOutput.getClass();
                    JSONObject jsonObject = new JSONObject();
                    String str = descOutput.type;
                    // Null fields are skipped, so an object with only its id set yields a JSON
                    // object with just the "id" key.
                    if (str != null) {
                        jsonObject.put("type", str);
                    }
                    String str_2 = descOutput.id;
                    if (str_2 != null) {
                        jsonObject.put("id", str_2);
                    }
                    List transports_0 = descOutput.transports;
                    if (transports_0 != null) {
                        jsonObject.put("transports", new JSONArray(transports_0));
                    }
                    return jsonObject;
                } catch (JSONException e) {
                    // JSONException is checked and Function.apply declares none, so it is wrapped
                    // in an unchecked exception.
                    throw new RuntimeException(e);
                }
            case 4:
                CredentialParam parameters = (CredentialParam) obj;
                parameters.getClass();
                // Building a map first uses the JSONObject(Map) constructor, which declares no
                // JSONException and so needs no try block.
                HashMap map = new HashMap();
                String str_3 = parameters.type;
                if (str_3 != null) {
                    map.put("type", str_3);
                }
                long alg = parameters.alg;
                // alg is always written, as a number: -7 stays -7.
                map.put("alg", Long.valueOf(alg));
                return new JSONObject(map);
            default:
                // Any type outside 0 to 4 treats the input as a CredentialRef, and a different
                // input class fails with ClassCastException.
                CredentialRef credential = (CredentialRef) obj;
                credential.getClass();
                HashMap map_2 = new HashMap();
                String str_4 = credential.type;
                if (str_4 != null) {
                    map_2.put("type", str_4);
                }
                String str_5 = credential.id;
                if (str_5 != null) {
                    map_2.put("id", str_5);
                }
                return new JSONObject(map_2);
        }
    }
}
