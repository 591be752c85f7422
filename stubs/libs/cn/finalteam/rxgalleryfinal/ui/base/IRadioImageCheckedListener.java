/*
 * Stand-in for RxGalleryFinal's cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener
 * (served by no registry): told the path of a picked image once it has been cropped.
 */
package cn.finalteam.rxgalleryfinal.ui.base;

public interface IRadioImageCheckedListener {

    /** t is the cropped image's path. */
    void cropAfter(Object t);

    /** True when the picker screen should close after the crop. */
    boolean isActivityFinish();
}
