/*
 * Declares a getter and setter for each of eleven text properties and two flag properties of one
 * record; the interface holds no state, so whatever implements it decides where each value is kept
 * and read back.
 */
package io.realm;

public interface ItemMovieRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public String realmGet$href();
    public void realmSet$href(String value);
    public String realmGet$rootUrl();
    public void realmSet$rootUrl(String value);
    /**
     * The two flags use primitive boolean, so unlike the text properties they can never be null.
     */
    public boolean realmGet$bookmark();
    public void realmSet$bookmark(boolean value);
    public boolean realmGet$download();
    public void realmSet$download(boolean value);
    public String realmGet$des1();
    public void realmSet$des1(String value);
    public String realmGet$des2();
    public void realmSet$des2(String value);
    public String realmGet$des3();
    public void realmSet$des3(String value);
    public String realmGet$des4();
    public void realmSet$des4(String value);
    public String realmGet$des5();
    public void realmSet$des5(String value);
    public String realmGet$des6();
    public void realmSet$des6(String value);
    public String realmGet$desFull();
    public void realmSet$desFull(String value);
}
