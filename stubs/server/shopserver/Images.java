/*
 * Part of the stand-in for the shop's backend (see ShopServer): the pictures of goods, banners,
 * categories and share posters, which the real shop keeps on a file server. Each is a plain
 * placeholder, one solid colour picked from its name, so that different things look different.
 */
package shopserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Images {

    private static final int SIZE = 64;
    private static final int[] COLOURS = {0x8BC34A, 0xFFB74D, 0xE57373, 0x64B5F6, 0xBA68C8, 0x4DB6AC, 0xFFD54F};

    /** A goods item's share poster (img/poster…) is 600 px wide, the least the app's preview takes; the rest are small squares */
    static byte[] png(String name) {
        return name.startsWith("img/poster") ? png(name, 600, 330) : png(name, SIZE, SIZE);
    }

    private static byte[] png(String name, int width, int height) {
        int rgb = COLOURS[Math.floorMod(name.hashCode(), COLOURS.length)];
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < height; y++) {
                    z.write(0);
                    for (int x = 0; x < width; x++) {
                        z.write(rgb >> 16);
                        z.write(rgb >> 8 & 0xFF);
                        z.write(rgb & 0xFF);
                    }
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(png);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(width);
            h.writeInt(height);
            h.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        out.writeInt(data.length);
        byte[] t = type.getBytes("US-ASCII");
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }
}
