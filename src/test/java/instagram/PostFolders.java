/*
 * Builds, under a root the caller chooses, folders of properties files and generated images for
 * the test server to read. post() and story() both start from owner(), which sets the owner keys.
 * Both end in write(), which adds the media list, stores the properties and creates the profile
 * picture and one file per media name. session() writes only the login token. Directories are made
 * as needed, and repeated calls overwrite the same files.
 */
package instagram;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Properties;

import javax.imageio.ImageIO;

/**
 * Writes the folders InstagramServer serves (format: see InstagramServer), with real small files:
 * a .png / .jpg is an 8x8 picture of one colour (from the file name), a .mp4 a few bytes plus its
 * picture BASE.png. The owner's picture is profile_USERNAME.png.
 */
public final class PostFolders {
    private PostFolders() {
    }

    /** ROOT/CODE/post.properties and its files. A null caption means a post without caption. */
    public static File post(File root, String code, String ownerId, String username, String fullName,
                            String caption, boolean isPrivate, String... media) throws IOException {
        Properties p = owner(ownerId, fullName, username);
        p.setProperty("username", username);
        // Properties rejects null values, and the absent key is what marks a post without caption.
        if (caption != null) {
            p.setProperty("caption", caption);
        }
        p.setProperty("private", String.valueOf(isPrivate));
        return write(new File(root, code), "post.properties", p, username, media);
    }

    /** ROOT/stories/USERNAME/story.properties and its files; no media means no current story. */
    public static File story(File root, String username, String ownerId, String fullName, String... media) throws IOException {
        return write(new File(root, "stories/" + username), "story.properties", owner(ownerId, fullName, username), username, media);
    }

    /** ROOT/session: requests whose cookie sessionid equals this value are logged in. */
    public static void session(File root, String sessionId) throws IOException {
        root.mkdirs();
        // The file holds exactly the id's UTF-8 bytes, with no trailing newline.
        Files.write(new File(root, "session").toPath(), sessionId.getBytes(StandardCharsets.UTF_8));
    }

    private static Properties owner(String ownerId, String fullName, String username) {
        Properties p = new Properties();
        p.setProperty("id", ownerId);
        if (fullName != null) {
            p.setProperty("full_name", fullName);
        }
        // Names the same file that write() creates, so the owner picture always exists beside the
        // properties.
        p.setProperty("profile_pic", "profile_" + username + ".png");
        return p;
    }

    private static File write(File dir, String fileName, Properties p, String username, String... media) throws IOException {
        dir.mkdirs();
        // Media a.jpg and b.mp4 give media=a.jpg,b.mp4; no media gives an empty value, not a
        // missing key.
        p.setProperty("media", String.join(",", media));
        // Through a Writer, store writes non-ASCII captions as UTF-8 text rather than as unicode
        // escapes.
        try (Writer out = new OutputStreamWriter(new FileOutputStream(new File(dir, fileName)), StandardCharsets.UTF_8)) {
            p.store(out, null);
        }
        picture(new File(dir, "profile_" + username + ".png"));
        for (String name : media) {
            // The extension test ignores case. Clip.MP4 gets the video bytes plus a picture named
            // Clip.png, because substring drops the last four characters whatever their case.
            if (name.toLowerCase(Locale.ROOT).endsWith(".mp4")) {
                // An ISO media "ftyp" box: enough for a file that is only stored, never decoded.
                Files.write(new File(dir, name).toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2',
                        0, 0, 0, 0, 'm', 'p', '4', '2', 'i', 's', 'o', 'm'});
                picture(new File(dir, name.substring(0, name.length() - 4) + ".png"));
            } else {
                // picture() picks the format from the extension, so other names, such as .gif, get
                // PNG data.
                picture(new File(dir, name));
            }
        }
        return dir;
    }

    /** An 8x8 picture of one colour taken from the file name, as PNG or (for .jpg/.jpeg) JPEG. */
    public static void picture(File file) throws IOException {
        // RGB without alpha, which the JPEG writer accepts.
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                // The low 24 bits of the name's hash give the colour and Color(int) makes it
                // opaque, so one name always gives one colour, whatever its folder.
                image.setRGB(x, y, new Color(file.getName().hashCode() & 0xFFFFFF).getRGB());
            }
        }
        String name = file.getName().toLowerCase(Locale.ROOT);
        ImageIO.write(image, name.endsWith(".jpg") || name.endsWith(".jpeg") ? "jpg" : "png", file);
    }
}
