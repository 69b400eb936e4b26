/*
 * Holds one drawable resource id, as a nullable Integer, for a pager page.
 */
package dorrizo.wallpaper.hinditvserialactresshd;

public class ImageBean {
    private Integer imagePath;

    public void setImagePath(Integer imagePath) {
        this.imagePath = imagePath;
    }

    public Integer getImagePath() {
        return imagePath;
    }
}
