/*
 * Holds one catalog's name, id and link, with its Movies list read from the JSON key "movies".
 */
package anime.animetv.animefree.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Catalog {

    public  String catalogName;

    public  String catalogId;
    public  String href;

    @SerializedName("movies")
    public  ArrayList<Movies> movies;

}
