/*
 * Declares one call that encodes a string into a ZXing BitMatrix, taking a format, two ints and a
 * hint map.
 */
package barcode;

import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

public
interface BarcodeWriter {
    BitMatrix encode(String p0, BarcodeFormat p1, int p2, int p3, Map p4);
}
