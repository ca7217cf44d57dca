/*
 * Holds one name and url pair, set once in the constructor and read through the getters; there are
 * no setters.
 */
package anime.animetv.animehdfree.object;

/**
 * One entry of the database's "check" node: a name to show and the url to play.
 */
public class MovieCheck {
    private String name;
    private String url;

    public MovieCheck(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
