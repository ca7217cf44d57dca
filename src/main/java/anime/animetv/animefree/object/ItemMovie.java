/*
 * Realm-persisted record of one movie: its list fields (image URL, name, link), six description
 * lines plus a full description, download and bookmark flags and a root URL. Each
 * realmGet$/realmSet$ method implements the proxy interface by reading or writing the matching
 * public field directly, so on this class the fields and the accessor pairs always agree.
 */
package anime.animetv.animefree.object;

import io.realm.ItemMovieRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ItemMovie extends RealmObject implements ItemMovieRealmProxyInterface {
    /**
     * Realm primary key: Realm treats items with equal image URLs as one record, so the image URL,
     * not href or name, is what must be unique.
     */
    @PrimaryKey
    public String imageUrl;

    public String name;
    public String href;

    //items detail movie
    public String des1;
    public String des2;
    public String des3;
    public String des4;
    public String des5;
    public String des6;
    public String desFull;
    /**
     * Plain flags that default to false; this class changes them only through realmSet$download,
     * realmSet$bookmark or direct field writes.
     */
    public boolean download;
    public boolean bookmark;
    public String rootUrl;

    /**
     * Getters return the field with no conversion, so the boolean ones yield false for a fresh
     * item.
     */
    @Override
    public boolean realmGet$bookmark() {
        return bookmark;
    }

    @Override
    public String realmGet$des1() {
        return des1;
    }

    @Override
    public String realmGet$des2() {
        return des2;
    }

    @Override
    public String realmGet$des3() {
        return des3;
    }

    @Override
    public String realmGet$des4() {
        return des4;
    }

    @Override
    public String realmGet$des5() {
        return des5;
    }

    @Override
    public String realmGet$des6() {
        return des6;
    }

    @Override
    public String realmGet$desFull() {
        return desFull;
    }

    @Override
    public boolean realmGet$download() {
        return download;
    }

    @Override
    public String realmGet$href() {
        return href;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$rootUrl() {
        return rootUrl;
    }

    /**
     * Setters store the argument as given, including null for the String fields; nothing is
     * validated or trimmed.
     */
    @Override
    public void realmSet$bookmark(boolean bookmark) {
        this.bookmark = bookmark;
    }

    @Override
    public void realmSet$des1(String des1) {
        this.des1 = des1;
    }

    @Override
    public void realmSet$des2(String des2) {
        this.des2 = des2;
    }

    @Override
    public void realmSet$des3(String des3) {
        this.des3 = des3;
    }

    @Override
    public void realmSet$des4(String des4) {
        this.des4 = des4;
    }

    @Override
    public void realmSet$des5(String des5) {
        this.des5 = des5;
    }

    @Override
    public void realmSet$des6(String des6) {
        this.des6 = des6;
    }

    @Override
    public void realmSet$desFull(String desFull) {
        this.desFull = desFull;
    }

    @Override
    public void realmSet$download(boolean download) {
        this.download = download;
    }

    @Override
    public void realmSet$href(String href) {
        this.href = href;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$rootUrl(String rootUrl) {
        this.rootUrl = rootUrl;
    }
}
