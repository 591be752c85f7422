/*
 * Stand-in for RxGalleryFinal's cn.finalteam.rxgalleryfinal.bean.ImageCropBean (served by no
 * registry): the file paths of a picked image, the original and its large thumbnail.
 */
package cn.finalteam.rxgalleryfinal.bean;

public class ImageCropBean {
    private final String originalPath;
    private final String thumbnailBigPath;

    public ImageCropBean(String originalPath, String thumbnailBigPath) {
        this.originalPath = originalPath;
        this.thumbnailBigPath = thumbnailBigPath;
    }

    public String getThumbnailBigPath() {
        return thumbnailBigPath;
    }

    @Override
    public String toString() {
        return "ImageCropBean{originalPath=" + originalPath + ", thumbnailBigPath=" + thumbnailBigPath + "}";
    }
}
