/*
 * Immutable record of one media item: its name, MIME type, Uri, size as a long and raw bytes, all
 * set once by the constructor.
 */
package app.plugin;

import android.net.Uri;

public final class MediaFile {
  public final String name;
  public final String mimeType;
  public final Uri uri;
  public final long size;
  public final byte[] bytes;

  public MediaFile(
      String name,
      String mimeType,
      Uri uri,
      long size,
      byte[] bytes
  ) {
    this.name = name;
    this.mimeType = mimeType;
    this.uri = uri;
    this.size = size;
    this.bytes = bytes;
  }
}
