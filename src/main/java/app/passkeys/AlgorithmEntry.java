package app.passkeys;

/**
 * Mutable type and algorithm holder, sent by Dart in pubKeyCredParams. Converter case 0 copies it
 * into CredentialParam.
 */
public final class AlgorithmEntry {
    public String type;
    /**
     * The codec reads this as any Number and widens it to long.
     */
    public long alg;
}
