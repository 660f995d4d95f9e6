package com.ixrevan.sns.internal.features.data.repository.applicant;

import com.ixrevan.sns.internal.features.data.model.common.DocumentType;
import com.ixrevan.sns.internal.features.data.model.common.IdentitySide;
import com.ixrevan.sns.internal.features.data.model.common.MRTDError;
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteDocumentUpdate;
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteOptionsRequest;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import kotlin.collections.H_2;

/**
 * Suspending document operations; results come back through the continuation, which is why the
 * return type is Object.
 */
public interface DocumentRepository {

    /**
     * Holds the default-argument helpers for the upload methods.
     */
    abstract class DocumentRepositoryDefaults {
        // Applies the default arguments selected by the mask; super calls with defaults are rejected.
        public static Object uploadDocumentWithDefaults(DocumentRepository repository, String id, String key, File file, String name, IdentitySide side, Map map, DocumentType documentType, Ma.c_2 continuation, int mask, Object superMarker) {
            // A non-null marker means a super call, which this path rejects.
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uploadFile");
            }
            // Bits 0x10, 0x20 and 0x40 reset side, map and documentType. The bits sit one position
            // higher than in ApplicantApi because of the extra key parameter. For example, mask
            // 0x60 resets map and documentType.
            return repository.uploadDocument(id, key, file, name, (mask & 0x10) != 0 ? null : side, (mask & 0x20) != 0 ? H_2.a : map,
                    (mask & 0x40) != 0 ? null : documentType, continuation);
        }

        // Only the map has a default here; super calls with defaults are rejected.
        public static Object uploadDocumentStreamWithDefaults(DocumentRepository repository, String id, String key, InputStream stream, String name, IdentitySide side, Map map, DocumentType documentType, Ma.c_2 continuation, int mask, Object superMarker) {
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uploadFile");
            }
            // Bit 0x20 is checked for the map, the same bit as in uploadDocument, so the two
            // helpers share mask values for it.
            return repository.uploadDocumentStream(id, key, stream, name, side, (mask & 0x20) != 0 ? H_2.a : map, documentType, continuation);
        }
    }

    Object confirmDocument(String id, Ma.c_2 continuation);

    Object deleteDocument(String id, Ma.c_2 continuation);

    Object getDocumentInfo(String id, Ma.c_2 continuation);

    Object getDocumentPage(String id, int index, Ma.c_2 continuation);

    Object getDocumentStatus(String id, Ma.c_2 continuation);

    Object getDocumentTypes(Ma.c_2 continuation);

    Object getDocuments(Ma.c_2 continuation);

    Object getMrtdData(String id, Ma.c_2 continuation);

    Object getMrtdStatus(String id, Ma.c_2 continuation);

    Object removeDocument(String id, String key, RemoteOptionsRequest request, Ma.c_2 continuation);

    Object submitDocumentFields(String id, Map fields, List files, Ma.c_2 continuation);

    Object submitMrtdAnswers(String id, String key, String value, List items, List files, Ma.c_2 continuation);

    Object submitMrtdData(String id, String key, String value, String name, String text, Ma.c_2 continuation);

    Object submitMrtdError(String id, String key, String value, MRTDError error, Ma.c_2 continuation);

    Object submitMrtdFields(String id, String key, String value, List fields, Ma.c_2 continuation);

    Object updateDocument(String id, String key, RemoteDocumentUpdate update, Ma.c_2 continuation);

    /**
     * The file upload carries no progress listener, unlike ApplicantRepository.uploadFile.
     */
    Object uploadDocument(String id, String key, File file, String name, IdentitySide side, Map map, DocumentType documentType, Ma.c_2 continuation);

    /**
     * Uploads raw bytes with no name, side or type metadata.
     */
    Object uploadDocumentBytes(String id, byte[] bytes, Ma.c_2 continuation);

    Object uploadDocumentStream(String id, String key, InputStream inputStream, String name, IdentitySide side, Map map, DocumentType documentType, Ma.c_2 continuation);
}
