package com.evvalio.chfdj.utils;

import android.app.Activity;
import android.content.Context;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Picks pictures with PictureSelector. The result comes back to the activity's
 * onActivityResult with PictureConfig.CHOOSE_REQUEST (188, gallery) or
 * PictureConfig.REQUEST_CAMERA (909, camera); pictures are compressed, so getCompressPath is set.
 */
public class TakePhotoUtil {

    /**
     * @param maxNum        most pictures that may be selected
     * @param selectionMode PictureConfig.SINGLE or PictureConfig.MULTIPLE
     * @param isCrop        whether the picture is cropped after choosing
     * @param selectList    pictures already chosen, shown as selected; may be null
     */
    public static void openGallery(Context context, int maxNum, int selectionMode, boolean isCrop, List<LocalMedia> selectList) {
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxNum)
                .selectionMode(selectionMode)
                .isCamera(false)
                .isEnableCrop(isCrop)
                .isCompress(true)
                .selectionData(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * @param maxNum     most pictures that may be selected in all
     * @param isCrop     whether the photo is cropped after taking it
     * @param selectList pictures already chosen; may be null
     */
    public static void openCamera(Context context, int maxNum, boolean isCrop, List<LocalMedia> selectList) {
        PictureSelector.create((Activity) context)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxNum)
                .isEnableCrop(isCrop)
                .isCompress(true)
                .selectionData(selectList)
                .forResult(PictureConfig.REQUEST_CAMERA);
    }
}
