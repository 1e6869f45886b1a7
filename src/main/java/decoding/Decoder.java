/*
 * Turns encoded image bytes of a given length, with their quality info, into a DecodedImage.
 */
package decoding;

import decodeoptions.DecodeOptions;

import images.DecodedImage;
import images.EncodedImage;
import images.QualityInfo;

public interface Decoder {
    DecodedImage decode(EncodedImage encodedImage, int length, QualityInfo qualityInfo, DecodeOptions options);
}
