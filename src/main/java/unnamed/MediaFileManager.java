/*
 * Manages the app's media files: it builds file paths in an album folder under the public Pictures
 * directory, decodes images upright and near a requested size, copies picked content to a local
 * file, saves bitmaps as JPEG, and keeps the media store in step with files it adds or deletes.
 * The usual load path is loadScaledBitmap, then loadBitmapWithOrientation (reads the EXIF
 * rotation), then decodeRotatedBitmap (which uses calculateInSampleSize), and finally
 * scaleKeepingAspect and scaleBitmap. The only shared state is the single instance that
 * getInstance creates lazily.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MediaFileManager {
    /**
     * Created on the first getInstance call and reused after that; the class holds no other
     * mutable state.
     */
    private static MediaFileManager instance = null;
    /**
     * The extension given to camera and picked-image files; getPathFromIntent passes it on to
     * getPathFromUri.
     */
    public final String imageExtension = ".jpg";
    public final String videoExtension = ".mp4";

    private MediaFileManager() {
    }

    /**
     * Returns null when the folder is missing and mkdirs fails, so callers such as getAlbumPath
     * must handle null.
     */
    private File getAlbumDirectory() {
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Makeup Selfie Camera");
        if (!storageDir.exists()) {
            if (!storageDir.mkdirs()) {
                return null;
            }
        }
        return storageDir;
    }

    public static MediaFileManager getInstance() {
        if (instance == null) {
            instance = new MediaFileManager();
        }
        return instance;
    }

    /**
     * Stretches bm to exactly cw by ch without keeping its aspect ratio; callers that need the
     * proportions kept go through scaleKeepingAspect.
     */
    private Bitmap scaleBitmap(Bitmap bm, int cw, int ch) {
        Bitmap dest = Bitmap.createBitmap(cw, ch, Bitmap.Config.ARGB_8888);
        float ratioX = (float) cw / bm.getWidth();
        float ratioY = (float) ch / bm.getHeight();
        float middleX = (float) cw / 2;
        float middleY = (float) ch / 2;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        Canvas canvas = new Canvas(dest);
        canvas.setMatrix(scaleMatrix);
        // The source is drawn centred on the destination's midpoint, and the matrix then scales
        // about that point to fill the whole canvas. For example, 100x50 into 200x100 is drawn at
        // (50,25), which covers 50..150 wide, and scaling by 2 about x=100 stretches that to
        // 0..200.
        canvas.drawBitmap(bm, middleX - bm.getWidth()/2, middleY - bm.getHeight()/2, new Paint(Paint.FILTER_BITMAP_FLAG));

        return dest;
    }

    /**
     * Picks a power of two, reading the size from options decoded with inJustDecodeBounds.
     * Example: a 4000x3000 image requested at 1000x750 has halves of 2000x1500, so 1500>750 and
     * 2000>1000 give 2, then 750>750 fails and the result is 2, which decodes at 2000x1500.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int cw, int ch) {
        int width = options.outWidth;
        int height = options.outHeight;
        int inSampleSize = 1;

        if (width > cw || height > ch) {
            final int halfWidth = width / 2;
            final int halfHeight = height / 2;
            // Doubling stops as soon as either halved side would no longer exceed its request, so
            // the decoded image is never smaller than the request on both sides.
            while (((halfHeight / inSampleSize) > ch) && ((halfWidth / inSampleSize) > cw)) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Turning off inScaled keeps the resource at its stored pixel size, with no density scaling
     * applied.
     */
    public Bitmap decodeResourceUnscaled(Resources res, int id) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        return BitmapFactory.decodeResource(res, id, options);
    }

    /**
     * Fits one side to the request and derives the other side from the width/height ratio.
     */
    public Bitmap scaleKeepingAspect(Bitmap bm, int reqW, int reqH) {
        float ra = (float)bm.getWidth()/bm.getHeight();
        int nw, nh;
        // Portrait images take the requested height. Landscape and square images take the
        // requested width. Example: 300x600 with a 1000x1000 request gives ra 0.5, so the result
        // is 500x1000.
        if (bm.getHeight() > bm.getWidth()) {
            nw = (int)(reqH * ra);
            nh = reqH;
        }
        else {
            nw = reqW;
            nh = (int)(reqW / ra);
        }
        return scaleBitmap(bm, nw, nh);
    }

    /**
     * Returns null when the EXIF data cannot be read (the IOException is caught) or when the
     * orientation is not one of the plain rotations.
     */
    public Bitmap loadBitmapWithOrientation(String path, int reqWidth, int reqHeight) {
        Bitmap pictureBitmap = null;
        int rotation = -1;

        try {
            ExifInterface ei = new ExifInterface(path);
            // A missing orientation tag reads as NORMAL, so the image is decoded without rotation.
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;

                case ExifInterface.ORIENTATION_UNDEFINED:
                case ExifInterface.ORIENTATION_NORMAL:
                    rotation = 0;
                    break;

                // Mirrored and transposed orientations land here.
                default:
                    rotation = -1;
                    break;
            }
            /*
             * -1 means an unsupported orientation; no bitmap is decoded then.
             */
            if (rotation != -1)
                pictureBitmap = decodeRotatedBitmap(path, reqWidth, reqHeight, rotation);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return pictureBitmap;
    }

    /**
     * Decodes in two passes over separate streams. The first pass reads only the bounds, and the
     * second decodes pixels subsampled by calculateInSampleSize, with the rotation then applied
     * when it is not zero. An IOException is logged and the result is null.
     */
    public Bitmap decodeRotatedBitmap(String path, int requestedw, int requestedh, int rotation) {
        Bitmap pictureBitmap = null;

        try {
            File file = new File(path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = false;
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // With inJustDecodeBounds set, only outWidth and outHeight are filled in and no pixels
            // are allocated.
            options.inJustDecodeBounds = true;
            FileInputStream bounds = new FileInputStream(file);
            BitmapFactory.decodeStream(bounds, null, options);
            bounds.close();

            int inSampleSize = calculateInSampleSize(options, requestedw, requestedh);

            // A fresh Options object keeps the first pass's settings (such as inJustDecodeBounds)
            // from leaking into the real decode.
            options = new BitmapFactory.Options();
            options.inSampleSize = inSampleSize;
            options.inPurgeable = true;
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            options.inMutable = true;

            FileInputStream in = new FileInputStream(file);
            if (rotation == 0) {
                pictureBitmap = BitmapFactory.decodeStream(in, null, options);
            } else {
                // createBitmap with a rotation matrix swaps the width and height for 90 and 270
                // degrees; the true argument applies filtering while it transforms.
                Bitmap cur = BitmapFactory.decodeStream(in, null, options);
                Matrix matrix = new Matrix();
                matrix.preRotate(rotation);
                pictureBitmap = Bitmap.createBitmap(cur, 0, 0, cur.getWidth(),
                        cur.getHeight(), matrix, true);

                // createBitmap can hand back the same object when no change is needed, so the
                // source is recycled only when a new bitmap was made.
                if (pictureBitmap != cur)
                    cur.recycle();
            }
            in.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return pictureBitmap;
    }

    public Uri fileToUri(String path){
        Uri uri = null;
        if (path != null){
            File curFile = new File(path);
            uri = Uri.fromFile(curFile);
        }
        return uri;
    }

    /**
     * The name is the album path plus IMG_ and a timestamp to the second, so two calls in the same
     * second produce the same file name.
     */
    public File createImageFile(Context context) {
        File tempDir = new File(getAlbumPath());
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName = "IMG_" + timeStamp + imageExtension;
        return new File(tempDir.getPath() + File.separator + imageFileName);
    }

    /**
     * Builds a file in the album folder, or in a subfolder of it when subdir is non-null, creating
     * the directories as needed; it returns null if mkdirs fails. A null exactName falls back to
     * img_ plus a timestamp. The file itself is not created.
     */
    public File createMediaFile(String exactName, String subdir, String fileExtension){
        File storageDir;
        if (subdir != null) {
            storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "Makeup Selfie Camera" + File.separator + subdir);
        }
        else {
            storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "Makeup Selfie Camera");
        }

        if (! storageDir.exists()) {
            if (! storageDir.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String realName;
        if (exactName != null) {
            realName = exactName + fileExtension;
        }
        else{
            realName = "img_"+ timeStamp + fileExtension;
        }

        return new File(storageDir.getPath() + File.separator + realName);
    }
    
    /**
     * Null when the album folder cannot be created.
     */
    public String getAlbumPath(){
        File albumDir = getAlbumDirectory();
        if (albumDir != null)
            return albumDir.getPath();

        return null;
    }

    /**
     * Returns null when the intent or its data URI is absent.
     */
    public String getPathFromIntent(Context context, Intent data) {
        if (data != null) {
            if (data.getData() != null) {
                Uri selectedImage = data.getData();
                return getPathFromUri(context, selectedImage, imageExtension);
            }
        }
        return null;
    }

    /**
     * Resolves a content URI to a file path using the media store's DATA column. When that column
     * is missing or null, the content is decoded and re-saved as a JPEG in the Images subfolder,
     * and that copy's path is returned. Any exception is logged.
     */
    public String getPathFromUri(Context context, Uri selectedImage, String fileExtension){
        //get path from uri
        String picturePath = null;
        Cursor cursor = null;
        try{
            String[] filePath = {MediaStore.Images.Media.DATA};
            ContentResolver resolver = context.getContentResolver();
            cursor = resolver.query(selectedImage, filePath, null, null, null);
            cursor.moveToFirst();
            int column = cursor.getColumnIndex(filePath[0]);
            picturePath = column < 0 ? null : cursor.getString(column);
            // The copy decodes the stream into a bitmap and re-encodes it, so the file holds a
            // full-quality JPEG rather than the original bytes.
            if (picturePath == null) {
                File tempFile = createMediaFile(null, "Images", fileExtension);
                if (tempFile != null) {
                    picturePath = tempFile.getAbsolutePath();
                    ParcelFileDescriptor pfd = resolver.openFileDescriptor(selectedImage, "r");
                    Bitmap buffer = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor());
                    pfd.close();
                    saveBitmap(buffer, picturePath);
                }
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
        finally {
            if (cursor != null)
                cursor.close();
        }
        
        // A path is returned only if the file really exists, so a copy whose save failed comes
        // back as null.
        if (picturePath != null){
            File file = new File(picturePath);
            if (! file.exists())
                return null;
        }
        
        return picturePath;
    }

    /**
     * Returns the written path, or null when compressing or writing throws.
     */
    public String saveBitmap(Bitmap b, String filename) {
        FileOutputStream fOut = null;
        try {
            File destFile = new File(filename);
            fOut = new FileOutputStream(destFile);
            b.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
            return destFile.toString();
        }catch (Exception e) {
            e.printStackTrace();
            // A write that failed once the file was opened closes it and removes what was begun.
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException ignored) {
                }
                new File(filename).delete();
            }
        }
        return null;
    }

    public String getDecodedUriString(String filePath){
        String decoded = null;
        Uri tempUri = fileToUri(filePath);
        if (tempUri != null)
            decoded = Uri.decode(tempUri.toString());
        return decoded;
    }

    /**
     * Removes media-store rows whose DATA column matches the file. The canonical path is tried
     * first, and the absolute path is used when resolving fails.
     */
    public void deleteMediaEntry(ContentResolver resolver, File file) {
        // get the canonical path so that we are sure the paths match
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            path = file.getAbsolutePath();
        }

        // delete any matching entries
        Uri base = MediaStore.Files.getContentUri("external");
        int filesDeleted = resolver.delete(base, MediaStore.Files.FileColumns.DATA+"=?",
                new String[] {path});
        // The absolute path is tried as a second match only when the canonical one removed nothing
        // and the two spellings differ, for example through a symbolic link.
        if (filesDeleted == 0 && !file.getAbsolutePath().equals(path)) {
            resolver.delete(base, MediaStore.Files.FileColumns.DATA+"=?",
                    new String[] {file.getAbsolutePath()});
        }
    }

    /**
     * Asks the media scanner to index the file so that it shows up in gallery apps.
     */
    public void scanMediaFile(Context context, String path) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(path);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * False for a null path, a missing file, or a failed delete.
     */
    public boolean deleteFile(String path) {
        if (path == null)
            return false;
        File file = new File(path);
        if (file.exists())
            return file.delete();

        return false;
    }

    /**
     * Scales up only when the decoded image is smaller than the request in both directions. Larger
     * results are returned as decoded, which is at least the requested size. Null, as from
     * loadBitmapWithOrientation, when the image can't be decoded upright.
     */
    public Bitmap loadScaledBitmap(String filePath, int reqWidth, int reqHeight) {
        Bitmap direct = loadBitmapWithOrientation(filePath, reqWidth, reqHeight);
        // The scaled copy replaces the decoded one, and the decoded one is recycled, only when a
        // new bitmap was produced.
        if (direct != null && (direct.getHeight() < reqHeight) && (direct.getWidth() < reqWidth)) {
            Bitmap scaled = scaleKeepingAspect(direct, reqWidth, reqHeight);
            if (scaled != direct) {
                direct.recycle();
                direct = scaled;
            }
        }
        return direct;
    }

}
