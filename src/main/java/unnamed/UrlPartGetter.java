/*
 * Pulls one part of the string f held by an eza, choosing the part by kind. It is evaluated lazily
 * through invoke(), and each case cuts f using positions returned by uo9.B0 or uo9.D0. Cases 2 and
 * 3 first check c or d: null gives null and empty gives "". Cases 0, 1 and the default return ""
 * when the delimiter position is not found.
 */
package unnamed;

public final class UrlPartGetter implements uy3 {
    public final byte kind;
    public final eza source;

    public UrlPartGetter(eza source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int colonIndex;
        int index;
        String str = "";
        eza httpUrl = this.source;
        switch (kind) {
            case 0:
                // When B0 yields -1, queryStart becomes 0 and "" is returned. Otherwise the text
                // runs from just past '?' to the next '#', or to the end of f if B0 yields -1 for
                // '#'.
                int queryStart = uo9.B0(httpUrl.f, '?', 0, 6) + 1;
                if (queryStart != 0) {
                    int queryEnd = uo9.B0(httpUrl.f, '#', queryStart, 4);
                    if (queryEnd == -1) {
                        return httpUrl.f.substring(queryStart);
                    }
                    String substring = httpUrl.f.substring(queryStart, queryEnd);

                    return substring;
                }
                return str;

            case 1:
                String str2 = httpUrl.f;
                String str3 = httpUrl.i.a;
                // The search starts at the length of httpUrl.i.a plus 3; a length of 5 starts it
                // at offset 8. The result runs to the next '#' or to the end of f.
                index = uo9.B0(str2, '/', str3.length() + 3, 4);
                if (index != -1) {
                    int pathEnd = uo9.B0(httpUrl.f, '#', index, 4);
                    if (pathEnd == -1) {
                        return httpUrl.f.substring(index);
                    }
                    String substring2 = httpUrl.f.substring(index, pathEnd);

                    return substring2;
                }
                return str;

            case 2:
                String str4 = httpUrl.c;
                str3 = null;
                if (str4 != null) {
                    if (str4.length() == 0) {
                        str3 = "";
                    } else {
                        // Uses the same start offset as case 1 and cuts f up to the position D0
                        // returns for ':' or '@'.
                        int length = httpUrl.i.a.length() + 3;
                        index = uo9.D0(httpUrl.f, new char[]{':', '@'}, length, false);
                        String substring3 = httpUrl.f.substring(length, index);

                        return substring3;
                    }
                }
                return str3;

            case 3:
                String str5 = httpUrl.d;
                str3 = null;
                if (str5 != null) {
                    if (str5.length() == 0) {
                        str3 = "";
                    } else {
                        String str6 = httpUrl.f;
                        colonIndex = uo9.B0(str6, ':', httpUrl.i.a.length() + 3, 4);
                        index = uo9.B0(str6, '@', 0, 6);
                        // Cuts f from just past the ':' found after the start offset up to the
                        // position B0 returns for '@', searching from 0.
                        String substring4 = str6.substring(colonIndex + 1, index);

                        return substring4;
                    }
                }
                return str3;

            default:
                // Returns everything after '#', or "" when B0 yields -1 and index becomes 0.
                index = uo9.B0(httpUrl.f, '#', 0, 6) + 1;
                if (index == 0) {
                    return str;
                }
                String substring5 = httpUrl.f.substring(index);

                return substring5;
        }
    }
}
