package com.ixrevan.sns.internal.features.domain.preview.photo.mrtd

import com.ixrevan.sns.internal.features.data.model.common.MRTDError
import com.ixrevan.sns.internal.features.data.model.common.MrtdDocumentData
import com.ixrevan.sns.internal.features.data.model.common.MrtdIdCardData
import com.ixrevan.sns.internal.features.data.model.common.MrtdPassportData
import com.ixrevan.sns.internal.features.data.repository.applicant.DocumentRepository
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import java.io.IOException

/**
 * Reads the files of a document's chip (ICAO 9303: the eMRTD application, then each elementary
 * file by its id) and hands each one, hex-encoded, to the server for the document's step.
 */
interface MrtdPreviewProcessor {
    val document: MrtdDocumentData
    val documentRepository: DocumentRepository

    /** The files read, by the name the server knows them under, with their file ids. */
    val files: Map<String, Int>

    /** Reads [files] from [chip], reporting the share read so far (0..100), then submits them. */
    suspend fun read(chip: NfcChip, applicantId: String, onProgress: (Int) -> Unit) {
        // The application must be selected before any of its files. A failure here stops the read
        // before anything is sent.
        command(chip, SELECT_APPLICATION)
        // Progress counts files, not bytes. With three files it reports 33, 66 and 100. With no
        // files, nothing is reported.
        val read = files.entries.mapIndexed { index, (name, id) ->
            command(chip, byteArrayOf(0x00, 0xA4.toByte(), 0x02, 0x0C, 0x02, (id shr 8).toByte(), id.toByte()))
            val data = readFile(chip)
            onProgress((index + 1) * 100 / files.size)
            name to data
        }
        // Every file is read before any is sent, so a chip error partway through submits nothing.
        read.forEach { (name, data) ->
            documentRepository.submitMrtdData(applicantId, document.idDocSet.type.value, document.idDocType, name, data.toHex())
        }
    }

    suspend fun reportError(applicantId: String, error: MRTDError) {
        documentRepository.submitMrtdError(applicantId, document.idDocSet.type.value, document.idDocType, error)
    }

    companion object {
        private val SELECT_APPLICATION =
            byteArrayOf(0x00, 0xA4.toByte(), 0x04, 0x0C, 0x07, 0xA0.toByte(), 0x00, 0x00, 0x02, 0x47, 0x10, 0x01)
        /**
         * Each read asks for at most 223 bytes.
         */
        private const val CHUNK = 0xDF

        /** The response of [apdu] less its status word; a status other than 9000 is a ChipException. */
        private fun command(chip: NfcChip, apdu: ByteArray): ByteArray {
            val response = chip.transceive(apdu)
            if (response.size < 2) throw IOException("No status word")
            // The last two bytes are the status word: 0x90, 0x00 gives 0x9000.
            val status = (response[response.size - 2].toInt() and 0xFF shl 8) or (response.last().toInt() and 0xFF)
            if (status != 0x9000) throw ChipException(status)
            // The status word is removed, so callers get only the data.
            return response.copyOf(response.size - 2)
        }

        private fun readBinary(chip: NfcChip, offset: Int, length: Int) =
            command(chip, byteArrayOf(0x00, 0xB0.toByte(), (offset shr 8).toByte(), offset.toByte(), length.toByte()))

        /** The selected file: its tag and length come first, and tell how much more to read. */
        private fun readFile(chip: NfcChip): ByteArray {
            // Four bytes cover the tag and the longest length form handled here.
            var data = readBinary(chip, 0, 4)
            if (data.size < 2) throw IOException("File too short")
            val first = data[1].toInt() and 0xFF
            // Byte 1 starts the length. With 0x81 the length is the next byte, with 0x82 it is the
            // next two, and otherwise byte 1 is the length itself. The total includes this header:
            // 0x82 0x01 0x2C gives 4 + 300 = 304.
            val total = when (first) {
                0x81 -> 3 + (data[2].toInt() and 0xFF)
                0x82 -> 4 + ((data[2].toInt() and 0xFF) shl 8 or (data[3].toInt() and 0xFF))
                else -> 2 + first
            }
            // When the file is shorter than the first read, only its own bytes are kept.
            data = data.copyOf(minOf(data.size, total))
            while (data.size < total) {
                val chunk = readBinary(chip, data.size, minOf(CHUNK, total - data.size))
                // An empty answer would never move the offset forward, so it ends the read instead
                // of looping.
                if (chunk.isEmpty()) throw IOException("File ends early")
                data += chunk
            }
            return data
        }

        /**
         * Each byte becomes two uppercase hex digits, for example 0x0A becomes "0A".
         */
        private fun ByteArray.toHex() = joinToString("") { "%02X".format(it) }
    }
}

/** The chip answered [statusWord]; 6982 means it wants an access control this reader doesn't do. */
class ChipException(val statusWord: Int) : IOException("Chip status %04X".format(statusWord)) {
    val accessDenied: Boolean
        get() = statusWord == 0x6982
}

/** The ID card reader: its personal data and the holder's additional details. */
class MrtdDocumentPreview(
    override val documentRepository: DocumentRepository,
    commonRepository: CommonRepository,
    override val document: MrtdIdCardData
) : MrtdPreviewProcessor {
    override val files = mapOf("COM" to 0x011E, "DG1" to 0x0101, "DG11" to 0x010B)
}

/** The passport reader: its personal data and the holder's face. */
class MrtdPassportPreview(
    override val documentRepository: DocumentRepository,
    commonRepository: CommonRepository,
    override val document: MrtdPassportData
) : MrtdPreviewProcessor {
    override val files = mapOf("COM" to 0x011E, "DG1" to 0x0101, "DG2" to 0x0102)
}
