// Stand-in for the message codec that each Flutter plugin's Pigeon code generates: the standard
// codec, as none of the plugins' own message classes is in this app.
package io.flutter.plugins;

import io.flutter.plugin.common.StandardMessageCodec;

/**
 * Only standard types encode here, unlike a generated Pigeon codec.
 */
public class PigeonCodec extends StandardMessageCodec {
}
