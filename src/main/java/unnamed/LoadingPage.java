/*
 * State carrying a page number, where equality and hash depend only on page and toString builds
 * its text from the Loading(page= prefix and the page.
 */
package unnamed;

public final class LoadingPage extends ViewState {

    public final int page;

    public LoadingPage(int i) {
        this.page = i;
    }

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof LoadingPage) && this.page == ((LoadingPage) other).page;
        }
        return true;
    }

    public int hashCode() {
        return Integer.hashCode(this.page);
    }

    public String toString() {
        return Strings.concatWithInt(this.page, "Loading(page=", ")");
    }
}
