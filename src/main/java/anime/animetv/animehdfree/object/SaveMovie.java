/*
 * A Realm-stored entry keyed by an int id, holding a name, a source string and a long time, read
 * and written through plain getters and setters.
 */
package anime.animetv.animehdfree.object;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SaveMovie extends RealmObject {
    /**
     * Primary key: each stored SaveMovie needs its own id, and an id never set reads as 0.
     */
    @PrimaryKey
    int id;
    public String name;
    public String src;
    long time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * name and src are quoted, so a null value shows as name='null' and an empty one as name=''.
     */
    @Override
    public String toString() {
        return "SaveMovie{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", src='" + src + '\'' +
                ", time=" + time +
                '}';
    }
}
