/*
 * A named group of Movies with an id and a link; Gson fills the list from the JSON key movies.
 */
package anime.animetv.animehdfree.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Catalog {
    public String catalogId;

    public String catalogName;

    public String href;

    @SerializedName("movies")
    public ArrayList<Movies> movies;

}
