package unnamed;

import android.app.UiModeManager;
import android.net.Uri;
import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ZipUtils
{
	public static UiModeManager uiModeManager;

	/**
	 * Returns true only when the URL parses with the "omid-native" scheme and is passed to
	 * OmidUrlHandler. Any exception while parsing or handling gives false. The startsWith check
	 * skips parsing for other URLs.
	 */
	public static boolean handleOmidNativeUrl(String url) {
		if (url != null && url.startsWith("omid-native")) {
			try {
				Uri uri = Uri.parse(url);
				if ("omid-native".equals(uri.getScheme())) {
					OmidUrlHandler.handleUrl(uri);
					return true;
				}
			} catch (Exception e) {
				// Ignore
			}
		}
		return false;
	}

	/**
	 * Returns the record sliced from its signature, paired with its absolute file offset. Returns
	 * null when the file is under 22 bytes or no signature matches.
	 */
	public static Pair findEndOfCentralDirectory(RandomAccessFile file, int maxCommentLength) throws IOException {
		long fileLength = file.length();
		// Too small to hold an end of central directory record
		if (fileLength < 22L) {
			return null;
		}

		final int minEocdLength = 22;
		// The record ends with a variable-length comment, so read up to maxCommentLength extra bytes
		long maxPossibleLen = Math.min(maxCommentLength, fileLength - minEocdLength);
		// Example: a 1,000-byte file with maxCommentLength 65535 gives bufferLen 1,000, so the
		// whole file is read from offset 0
		int bufferLen = minEocdLength + (int) maxPossibleLen;
		ByteBuffer suffixBuffer = ByteBuffer.allocate(bufferLen);
		suffixBuffer.order(ByteOrder.LITTLE_ENDIAN);
		// Set the buffer's start offset in the file
		long bufferStartOffset = fileLength - bufferLen;
		file.seek(bufferStartOffset);
		file.readFully(suffixBuffer.array(), suffixBuffer.arrayOffset(), suffixBuffer.capacity());
		// This only logs on a wrong byte order and does not throw
		ZipUtils.checkLittleEndian(suffixBuffer);

		int eocdOffset = -1;
		int bufferCapacity = suffixBuffer.capacity();
		if (bufferCapacity >= minEocdLength) {
			int eocdMaxIndex = bufferCapacity - minEocdLength;
			// The comment length field is 16 bits, so no comment can be longer than 65535 bytes
			int maxCommentLen = 65535;
			// Scan backwards for the record signature whose comment length matches its distance from the end
			for (int i = 0; i <= Math.min(eocdMaxIndex, maxCommentLen); i++) {
				int eocdIndex = eocdMaxIndex - i;
				// The char cast reads the length as unsigned, so lengths above 32767 still compare
				// correctly
				if (suffixBuffer.getInt(eocdIndex) == 0x06054b50 && (char) suffixBuffer.getShort(eocdIndex + 20) == i) {
					eocdOffset = eocdIndex;
					break;
				}
			}
		}

		// Check if EOCD offset has been set
		if (eocdOffset != -1) {
			// Slice the buffer at the end of central directory record and compute its offset in the file
			((Buffer) suffixBuffer).position(eocdOffset);
			ByteBuffer centralDirectory = suffixBuffer.slice();
			// Make sure the sliced record is little endian
			centralDirectory.order(ByteOrder.LITTLE_ENDIAN);
			// The slice runs from the signature to the end of the file, so it includes the comment
			return Pair.create(centralDirectory, bufferStartOffset + eocdOffset);
		}

		return null;
	}

	/**
	 * Logs an error instead of throwing, so callers go on with whatever order the buffer has
	 */
	public static void checkLittleEndian(ByteBuffer rizinBuffer) {
		final ByteOrder  expectedByteOrder = ByteOrder.LITTLE_ENDIAN;

		if (rizinBuffer.order() == expectedByteOrder) {
			return;
		}

		Logger3.error("ByteBuffer byte order must be little endian");
	}

}
