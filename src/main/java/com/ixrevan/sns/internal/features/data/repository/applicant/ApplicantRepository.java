package com.ixrevan.sns.internal.features.data.repository.applicant;

import com.ixrevan.sns.internal.core.domain.ConfigUseCase;
import com.ixrevan.sns.internal.features.data.model.common.ApplicantInfo;
import com.ixrevan.sns.internal.features.data.model.common.ApplicantMetadata;
import com.ixrevan.sns.internal.features.data.model.common.DocumentType;
import com.ixrevan.sns.internal.features.data.model.common.IdentitySide;
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteDocumentUpdate;
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteOptionsRequest;
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteProfileRequest;
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteSubmitRequest;
import com.ixrevan.sns.internal.features.data.utils.UploadUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Suspending applicant operations. Each method takes a continuation as its last argument and
 * returns the result or the coroutine suspension marker, which is why the return type is Object.
 */
public interface ApplicantRepository {

    Object cancelApplicant(String id, Ma.c_2 continuation);

    Object createApplicant(ApplicantInfo applicantInfo, Ma.c_2 continuation);

    Object deleteRequirement(String id, String key, RemoteOptionsRequest request, Ma.c_2 continuation);

    Object deleteStep(String id, int index, Ma.c_2 continuation);

    /**
     * Declares IOException so that I/O failures during the download can reach the caller.
     */
    Object downloadFile(String id, int index, Ma.c_2 continuation) throws IOException;

    Object getApplicant(Ma.c_2 continuation);

    Object getApplicantStatus(String id, Ma.c_2 continuation);

    Object getCheckStatus(String id, Ma.c_2 continuation);

    Object getDocumentImage(String id, String key, Ma.c_2 continuation);

    Object getOptions(String id, Ma.c_2 continuation);

    Object getRequirements(String id, Ma.c_2 continuation);

    Object getSettings(Ma.c_2 continuation);

    Object getSteps(String id, Ma.c_2 continuation);

    Object getStepData(String id, Ma.c_2 continuation);

    /**
     * The only method that does not suspend; it returns an observable of settings based on the
     * given config use case.
     */
    jb.h_2 observeSettings(ConfigUseCase configUseCase);

    /**
     * Takes the same arguments as uploadFile, including a progress listener, but resends a file
     * for an existing key.
     */
    Object reuploadFile(String id, String key, File file, String name, IdentitySide side, Map map, DocumentType documentType, UploadUtils.UploadProgressListener listener, Ma.c_2 continuation);

    Object removeApplicant(String id, Ma.c_2 continuation);

    Object submitAnswers(String id, String key, String value, List items, List files, Ma.c_2 continuation);

    Object submitFields(String id, Map fields, List files, Ma.c_2 continuation);

    Object submitFormData(String id, String key, String value, List fields, String name, String text, List files, Ma.c_2 continuation);

    Object submitProfile(String id, RemoteProfileRequest request, Ma.c_2 continuation);

    Object submitQuestionnaire(String id, String key, String value, Ma.c_2 continuation);

    Object submitStep(String id, int index, Ma.c_2 continuation);

    /**
     * Update and replace share one request type; which of them is called sets whether existing
     * data is changed or overwritten.
     */
    Object updateApplicantData(String id, RemoteSubmitRequest request, Ma.c_2 continuation);

    Object replaceApplicantData(String id, RemoteSubmitRequest request, Ma.c_2 continuation);

    Object updateInfo(ApplicantMetadata applicantMetadata, Ma.c_2 continuation);

    Object updateProfile(String id, RemoteProfileRequest request, Ma.c_2 continuation);

    Object updateQuestionnaire(String id, String key, String value, Ma.c_2 continuation);

    Object updateRequirement(String id, String key, RemoteDocumentUpdate update, Ma.c_2 continuation);

    /**
     * Uploads raw bytes without name, side or type metadata, unlike the file and stream uploads.
     */
    Object uploadBytes(String id, byte[] bytes, Ma.c_2 continuation);

    Object uploadFile(String id, String key, File file, String name, IdentitySide side, Map map, DocumentType documentType, UploadUtils.UploadProgressListener listener, Ma.c_2 continuation);

    /**
     * Unlike uploadFile, the stream upload takes no progress listener.
     */
    Object uploadStream(String id, String key, InputStream inputStream, String name, IdentitySide side, Map map, DocumentType documentType, Ma.c_2 continuation);
}
