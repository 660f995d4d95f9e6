package com.ixrevan.sns.internal.features.data.repository.applicant;

import com.ixrevan.sns.core.data.model.SNSException;
import com.ixrevan.sns.internal.features.data.model.common.ApplicantMetadata;
import com.ixrevan.sns.internal.features.data.model.common.DocumentType;
import com.ixrevan.sns.internal.features.data.model.common.IdentitySide;
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteProfileRequest;
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteSubmitRequest;
import com.ixrevan.sns.internal.features.data.model.esign.EsignRequest;
import com.ixrevan.sns.internal.features.data.model.esign.EsignSignRequest;
import com.ixrevan.sns.internal.features.data.model.esign.EsignStatusRequest;
import com.ixrevan.sns.internal.features.data.utils.UploadUtils;

import java.io.File;
import java.util.Map;

import kotlin.collections.H_2;

/**
 * Suspending API calls; each returns the result or the coroutine suspension marker through its
 * continuation.
 */
public interface ApplicantApi {

    /**
     * Holds the default-argument helpers for interface methods.
     */
    abstract class ApplicantApiDefaults {
        // Applies the default arguments selected by the mask; super calls with defaults are rejected.
        public static Object uploadFileWithDefaults(ApplicantApi api, String id, File file, String name, IdentitySide side, Map map, DocumentType documentType, UploadUtils.UploadProgressListener listener, Ma.c_2 continuation, int mask, Object superMarker) {
            // A non-null marker means a super call, which cannot use default arguments here.
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uploadFile");
            }
            // Mask bits 0x8, 0x10 and 0x20 reset side, map and documentType to their defaults. The
            // map default is H_2.a and the others are null; the listener has no default. For
            // example, mask 0x18 resets both side and map.
            return api.uploadFile(id, file, name, (mask & 8) != 0 ? null : side, (mask & 0x10) != 0 ? H_2.a : map,
                    (mask & 0x20) != 0 ? null : documentType, listener, continuation);
        }
    }

    Object clearCache(Ma.c_2 continuation);

    Object getDocument(int index, Ma.c_2 continuation);

    Object getStatus(Ma.c_2 continuation);

    Object getStep(int index, Ma.c_2 continuation);

    Object getVerification(Ma.c_2 continuation);

    Object loadApplicant(String id, Ma.c_2 continuation);

    Object reset(Ma.c_2 continuation);

    /**
     * SNSException.Unknown is declared so callers can catch an unclassified submit failure.
     */
    Object submitDocument(RemoteSubmitRequest request, Ma.c_2 continuation) throws SNSException.Unknown;

    Object submitEsign(EsignRequest request, Ma.c_2 continuation);

    Object submitForm(String id, String key, Ma.c_2 continuation) throws SNSException.Unknown;

    Object submitProfile(RemoteProfileRequest request, Ma.c_2 continuation);

    Object submitSignature(EsignSignRequest request, Ma.c_2 continuation);

    Object requestSignature(EsignStatusRequest request, Ma.c_2 continuation);

    Object updateMetadata(ApplicantMetadata applicantMetadata, Ma.c_2 continuation);

    Object uploadFile(String id, File file, String name, IdentitySide side, Map map, DocumentType documentType, UploadUtils.UploadProgressListener listener, Ma.c_2 continuation);
}
