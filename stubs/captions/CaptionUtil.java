// Stand-in for media3's CeaUtil: finds CEA-608/708 caption data in SEI messages (ATSC A/53
// user data, "GA94", user data type 3) and writes each cc_data block to the outputs as a sample.
package captions;

import extract.SampleTarget;
import media.ParsableBytes;

public final class CaptionUtil {
    private static final int USER_DATA_REGISTERED = 4;
    private static final int COUNTRY_USA = 0xB5;
    private static final int PROVIDER_ATSC = 0x31;
    private static final int USER_ID_GA94 = 0x47413934;
    private static final int USER_DATA_CC = 3;

    private CaptionUtil() {
    }

    public static void consume(long timeUs, ParsableBytes sei, SampleTarget[] outputs) {
        while (sei.bytesLeft() > 1) {
            int type = readSize(sei);
            int size = readSize(sei);
            int next = sei.getPosition() + size;
            if (size < 0 || size > sei.bytesLeft()) {
                return;
            }
            if (type == USER_DATA_REGISTERED && size >= 8) {
                int country = sei.readUnsignedByte();
                int provider = sei.readUnsignedShort();
                int userId = provider == PROVIDER_ATSC ? sei.readInt() : 0;
                int userType = sei.readUnsignedByte();
                // Only messages from the ATSC provider get through here. Media3's CeaUtil also
                // accepts DirecTV provider messages, skipping their user data length byte, and
                // this stub never does.
                if (country == COUNTRY_USA && provider == PROVIDER_ATSC && userId == USER_ID_GA94 && userType == USER_DATA_CC) {
                    consumeData(timeUs, sei, outputs);
                }
            }
            sei.setPosition(next);
        }
    }

    public static void consumeData(long timeUs, ParsableBytes data, SampleTarget[] outputs) {
        int flags = data.readUnsignedByte();
        if ((flags & 0x40) == 0) {
            return;
        }
        data.skipBytes(1);
        byte[] sample = new byte[(flags & 0x1F) * 3];
        data.readBytes(sample, 0, sample.length);
        for (SampleTarget output : outputs) {
            output.sample(timeUs, sample);
        }
    }

    private static int readSize(ParsableBytes sei) {
        int value = 0;
        int b;
        do {
            if (sei.bytesLeft() == 0) {
                return -1;
            }
            b = sei.readUnsignedByte();
            value += b;
        } while (b == 0xFF);
        return value;
    }
}
