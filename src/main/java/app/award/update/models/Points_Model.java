/*
 * Plain holder for one points row: an int image, a description, a points value kept as text, and a
 * click flag.
 */
package app.award.update.models;

public class Points_Model {

    int p_image;
    String p_des;
    /**
     * Stored as a String, so any arithmetic on it needs parsing first.
     */
    String points;
    /**
     * Not set by the constructor, so it starts false until setCLick is called.
     */
    boolean isCLick;

    public Points_Model(int p_image, String p_des, String points) {
        this.p_image = p_image;
        this.p_des = p_des;
        this.points = points;

    }

    public int getP_image() {
        return p_image;
    }

    public void setP_image(int p_image) {
        this.p_image = p_image;
    }

    public String getP_des() {
        return p_des;
    }

    public void setP_des(String p_des) {
        this.p_des = p_des;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public boolean isCLick() {
        return isCLick;
    }

    public void setCLick(boolean CLick) {
        isCLick = CLick;
    }
}
