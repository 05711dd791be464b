/*
 * Builds multipart media types from a type, an empty parameter list and a subtype; only the
 * form-data type is kept, in FORM_DATA.
 */
package unnamed;

public abstract class MediaTypes {
    public static final j02 FORM_DATA;

    static {
        EmptyList parameters = EmptyList.a;
        new j02("multipart", parameters, "*");
        new j02("multipart", parameters, "mixed");
        new j02("multipart", parameters, "alternative");
        new j02("multipart", parameters, "related");
        FORM_DATA = new j02("multipart", parameters, "form-data");
        new j02("multipart", parameters, "signed");
        new j02("multipart", parameters, "encrypted");
        new j02("multipart", parameters, "byteranges");
    }
}
