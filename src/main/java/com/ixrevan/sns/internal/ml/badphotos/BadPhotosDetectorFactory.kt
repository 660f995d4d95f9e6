package com.ixrevan.sns.internal.ml.badphotos

import android.content.Context
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.ml.core.BadPhotoResult
import com.ixrevan.sns.internal.ml.core.MlSettings

/**
 * Makes the bad-photo detector of a document step. The detector's model is not part of this
 * build: with the feature flag on, the result says that no model is there.
 */
class BadPhotosDetectorFactory {
    companion object {
        /**
         * Only a flag of "true", in any letter case, gives Unavailable with url; null or any other
         * text gives Disabled.
         */
        fun create(context: Context, mlSettings: MlSettings, url: String, flag: String?, type: DocumentType): BadPhotoResult =
            if (flag.toBoolean()) BadPhotoResult.Unavailable(url) else BadPhotoResult.Disabled
    }
}
