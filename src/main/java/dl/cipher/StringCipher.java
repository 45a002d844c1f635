package dl.cipher;

/** Decodes the app's hidden strings; the texts here are held as they are, so it hands them back unchanged. */
public class StringCipher {
    public String decrypt(String text, String key) {
        return text;
    }
}
