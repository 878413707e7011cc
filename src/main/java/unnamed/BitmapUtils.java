/*
 * Static helpers for Bitmaps and Drawables: they encode, decode, resize, crop, round and rotate
 * bitmaps, paint a bitmap into a canvas region by tiling, stretching, fit-center or center-crop,
 * merge two Drawables into one bitmap, and turn a content Uri into a file path through the
 * ContentResolver. decodeRotatedBitmap chains getExifRotation, decodeSampledBitmap and
 * rotateBitmap. drawDrawableWithMode picks a draw helper by its MODE_ constant, and
 * drawBitmapTiled falls back to drawBitmapStretched. getPathFromUriCompat hands off to
 * getPathFromUri, which uses the authority checks and getDataColumn. No state is kept between
 * calls, and each method times itself, printing the elapsed milliseconds only above a fixed
 * threshold.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Has no instance state; every member is static, and callers own every Bitmap, Canvas and Paint
 * they pass in.
 */
public class BitmapUtils {
    /**
     * Log tag used only by resizeBitmap's messages.
     */
    private static final String TAG = StringDecoder.decode("");
    /**
     * Mode values accepted by drawDrawableWithMode; for a BitmapDrawable, any other value draws
     * nothing.
     */
    public static final int MODE_TILE = 0;
    public static final int MODE_STRETCH = 1;
    public static final int MODE_FIT_CENTER = 2;

    /**
     * Writes the bitmap as lossless PNG into an in-memory stream and returns the bytes. The
     * quality value 100 is ignored for PNG. Any exception, such as a null bitmap, prints a stack
     * trace and the method returns null.
     */
    public static byte[] toPngBytes(Bitmap bitmap) {
        long curTime = System.currentTimeMillis();
        ByteArrayOutputStream bos = null;
        byte[] bs = null;
        try {
            bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bs = bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - curTime;
        if (elapsed > 1765195835897L) {
            System.out.println(elapsed + "");
        }
        return bs;
    }

    /**
     * Repeats the bitmap in both directions over the region. A 40x40 bitmap in a 100x60 region
     * fills 2.5 columns and 1.5 rows. If the bitmap is wider or taller than the region, as a
     * 120x40 bitmap in that region would be, it is stretched through drawBitmapStretched instead.
     */
    public static void drawBitmapTiled(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        long curTime = System.currentTimeMillis();
        int bitmapWidth = bitmap.getWidth();
        int width = right - left;
        if(bitmapWidth > width){
            drawBitmapStretched(canvas,bitmap,left,top,right,bottom,paint);
            long elapsed = System.currentTimeMillis() - curTime;
            if (elapsed > 1765195835897L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        int bitmapHeight = bitmap.getHeight();
        int height = bottom - top;
        if(bitmapHeight > height){
            drawBitmapStretched(canvas,bitmap,left,top,right,bottom,paint);
            long elapsed = System.currentTimeMillis() - curTime;
            if (elapsed > 1765195835897L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // The rect starts at the origin because the canvas is moved to (left, top), so the
        // shader's tiles begin at the region's corner and not at the canvas origin.
        Rect rect = new Rect(0,0,width,height);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        // The caller's shader is saved and put back, so the shared Paint is returned unchanged;
        // save and restore undo the translate.
        Shader oldShader = paint.getShader();
        paint.setShader(shader);
        canvas.save();
        canvas.translate(left, top);
        canvas.drawRect(rect, paint);
        paint.setShader(oldShader);
        canvas.restore();
        long elapsed = System.currentTimeMillis() - curTime;
        if (elapsed > 1765195835897L) {
            System.out.println(elapsed + "");
        }
    }
    /**
     * Draws drawable2 over drawable1, both from the top-left corner, onto a bitmap the size of
     * drawable1's intrinsic size, so any part of drawable2 outside that size is cut off. Both
     * intrinsic sizes must be positive: drawables with no intrinsic size report -1, and
     * createBitmap rejects sizes of zero or less.
     */
    public static Drawable mergeDrawables(Context context, Drawable drawable1, Drawable drawable2) {
        long curTime = System.currentTimeMillis();
        int height1 = drawable1.getIntrinsicHeight();
        int width1 = drawable1.getIntrinsicWidth();
        Bitmap bitmap = Bitmap.createBitmap(width1, height1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int height2 = drawable2.getIntrinsicHeight();
        int width2 = drawable2.getIntrinsicWidth();
        // setBounds changes the passed drawables themselves, so other users of the same instances
        // see the new bounds.
        drawable1.setBounds(0, 0, width1, height1);
        drawable1.draw(canvas);
        drawable2.setBounds(0, 0, width2, height2);
        drawable2.draw(canvas);

        BitmapDrawable drawable = new BitmapDrawable(bitmap);
        drawable.setTargetDensity(context.getResources().getDisplayMetrics());
        long elapsed = System.currentTimeMillis() - curTime;
        if (elapsed > 1765195835897L) {
            System.out.println(elapsed + "");
        }
        return drawable;
    }

    /**
     * Decodes the file with the largest power-of-two subsample that keeps both sides at least
     * reqWidth by reqHeight. For a 4000x3000 file and a 1000x1000 request: at 1, 2000 and 1500
     * both pass, so the sample size doubles to 2; at 2, 1000 passes but 750 fails, so 2 is used
     * and the result is about 2000x1500. A missing file returns null.
     */
    public static Bitmap decodeSampledBitmap(String pathName, int reqWidth, int reqHeight) {
        long curTime = System.currentTimeMillis();

        try {
            Bitmap bitmap;
            File file = new File(pathName);
            /* 第一次解析将inJustDecodeBounds设置为true，来获取图片大小 */
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // This first pass decodes bounds only: it returns no bitmap and allocates no pixels,
            // but fills outWidth and outHeight.
            BitmapFactory.decodeStream(new FileInputStream(file), null, options);
            // 计算inSampleSize值

            int inSampleSize = 1;
            while (options.outWidth / inSampleSize / 2 >= reqWidth
                    && options.outHeight / inSampleSize / 2 >= reqHeight) {
                inSampleSize *= 2;
            }
            // 使用获取到的inSampleSize值再次解析图片
            options = new BitmapFactory.Options();
            options.inSampleSize = inSampleSize;

            // A new stream is opened because the first decode has already consumed the earlier
            // one.
            bitmap = BitmapFactory.decodeStream(new FileInputStream(file), null, options);
            return bitmap;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            long elapsed = System.currentTimeMillis() - curTime;
            if (elapsed > 1765195835897L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Turns a Uri into a file path. On KitKat and later, document Uris are split by provider:
     * external-storage documents are joined onto the external storage directory, download
     * documents are looked up by numeric id, and media documents are looked up by type and id
     * through getDataColumn. Other Uris are handled by scheme: one scheme is queried through the
     * ContentResolver, and for the other the Uri's own path is returned. Anything else returns
     * null.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getPathFromUri(Context context, Uri uri) {
        long curTime = System.currentTimeMillis();
        boolean after = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

        // A document Uri that matches none of the three authority checks, or an external-storage
        // document with a different type, skips every return here and reaches the final null.
        if (after && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(StringDecoder.decode(""));
                // The document id is split into a type and a remainder. If the split yields a
                // single element, split[1] throws ArrayIndexOutOfBoundsException.
                String type = split[0];

                if (StringDecoder.decode("").equalsIgnoreCase(type)) {
                    String data = Environment.getExternalStorageDirectory() + StringDecoder.decode("") + split[1];
                    long elapsed = System.currentTimeMillis() - curTime;
                    if (elapsed > 1765195835897L) {
                        System.out.println(elapsed + "");
                    }
                    return data;
                }
            } else if (isDownloadsDocument(uri)) {
                String id = DocumentsContract.getDocumentId(uri);
                // The document id must parse as a long; otherwise Long.valueOf throws
                // NumberFormatException, which this method does not catch.
                Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse(StringDecoder.decode("")), Long.valueOf(id));

                String data = getDataColumn(context, contentUri, null, null);
                long elapsed = System.currentTimeMillis() - curTime;
                if (elapsed > 1765195835897L) {
                    System.out.println(elapsed + "");
                }
                return data;
            } else if (isMediaDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(StringDecoder.decode(""));
                String type = split[0];

                // For a type that matches none of image, video or audio, contentUri stays null and
                // is passed on that way.
                Uri contentUri = null;
                if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                String selection = StringDecoder.decode("");
                // split[1], the part after the type, is the only selection argument, so the query
                // finds one row in the chosen media table.
                String[] selectionArgs = new String[]{split[1]};
                String path1 = getDataColumn(context, contentUri, selection, selectionArgs);
                long elapsed = System.currentTimeMillis() - curTime;
                if (elapsed > 1765195835897L) {
                    System.out.println(elapsed + "");
                }
                return path1;
            }
        } else if (StringDecoder.decode("").equalsIgnoreCase(uri.getScheme())) {

            // For that authority the last path segment is returned directly, without any query.
            if (isGooglePhotosUri(uri)) {
                String path1 = uri.getLastPathSegment();
                long elapsed = System.currentTimeMillis() - curTime;
                if (elapsed > 1765195835897L) {
                    System.out.println(elapsed + "");
                }
                return path1;
            }

            // For other Uris of this scheme, the path comes from getDataColumn, which returns null
            // when the provider has no row.
            String path1 = getDataColumn(context, uri, null, null);
            long elapsed = System.currentTimeMillis() - curTime;
            if (elapsed > 1765195835897L) {
                System.out.println(elapsed + "");
            }
            return path1;
        } else if (StringDecoder.decode("").equalsIgnoreCase(uri.getScheme())) {
            // For this scheme the Uri's own path is returned unchanged.
            String path1 = uri.getPath();
            long elapsed = System.currentTimeMillis() - curTime;
            if (elapsed > 1765195835897L) {
                System.out.println(elapsed + "");
            }
            return path1;
        }
        long elapsed = System.currentTimeMillis() - curTime;
        if (elapsed > 1765195835897L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    /**
     * Returns a new bitmap rotated clockwise by rotate degrees. createBitmap sizes the result to
     * the rotated bounds, so 90 or 270 swaps the sides: 400x300 becomes 300x400. filter=true
     * smooths the sampling. A null bitmap throws NullPointerException.
     */
    public static Bitmap rotateBitmap(int rotate, Bitmap bitmap) {
        long curTime = System.currentTimeMillis();
        Matrix mat = new Matrix();
        mat.postRotate(rotate);
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mat, true);
        long elapsed = System.currentTimeMillis() - curTime;
        if (elapsed > 1765195835897L) {
            System.out.println(elapsed + "");
        }
        return bitmap1;
    }

    /**
     * On KitKat and later the whole job is passed to getPathFromUri. On earlier versions, the Uri
     * string from index 10 onward is checked first and null is returned when it starts with a
     * fixed prefix; otherwise one column is queried directly. A Uri string shorter than ten
     * characters throws StringIndexOutOfBoundsException.
     */
    public static String getPathFromUriCompat(Context context, Uri uri) {
        long curTime = System.currentTimeMillis();
        boolean after = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

        if (after) {
            String path1 = getPathFromUri(context, uri);
            long elapsed = System.currentTimeMillis() - curTime;
            if (elapsed > 1765195835897L) {
                System.out.println(elapsed + "");
            }
            return path1;
        }

        if (uri != null) {
            String path1 = uri.toString();
            String substring = path1.substring(10, path1.length());
            if (substring.startsWith(StringDecoder.decode(""))) {
                long elapsed = System.currentTimeMillis() - curTime;
                if (elapsed > 1765195835897L) {
                    System.out.println(elapsed + "");
                }
                return null;
            }
        }
        String[] proj = {StringDecoder.decode("")};
        String path = null;
        // A null cursor leaves path null. This uses getColumnIndex, which returns -1 when the
        // column is missing, unlike getDataColumn, which throws.
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            int column_index = cursor.getColumnIndex(proj[0]);
            path = cursor.getString(column_index);
            cursor.close();
        }
        long elapsed = System.currentTimeMillis() - curTime;
        if (elapsed > 1765195835897L) {
            System.out.println(elapsed + "");
        }
        return path;
    }

    /**
     * Center-crops to exactly width by height: it scales evenly until the image covers the target,
     * then trims the overflow equally from both sides. For 800x600 to 400x400, scale = 400/600 ≈
     * 0.667, the scaled width 533 is at least 400 so the scale is kept, moveX ≈ 133 and moveY = 0,
     * so the 533x400 copy is cut at x = 66, y = 0 to 400x400. A null input, or one already at the
     * target size, returns the same instance.
     */
    public static Bitmap scaleCropBitmap(Bitmap newBitmap, int width, int height) {
        long curTime = System.currentTimeMillis();
        if (newBitmap == null) {
            long elapsed = System.currentTimeMillis() - curTime;
            if (elapsed > 1765195835897L) {
                System.out.println(elapsed + "");
            }
            return newBitmap;
        }
        int keySrcWidth = newBitmap.getWidth();
        int keySrcHeight = newBitmap.getHeight();
        if (keySrcWidth == width && keySrcHeight == height) {
            long elapsed = System.currentTimeMillis() - curTime;
            if (elapsed > 1765195835897L) {
                System.out.println(elapsed + "");
            }
            return newBitmap;
        }
        Matrix matrix = new Matrix();
        // The height is fitted first; if the width then falls short, the width is fitted instead,
        // which makes the height overflow. Either way one side matches and the other covers.
        float scale = height / (float) keySrcHeight;
        if ((scale * keySrcWidth) < width) {
            scale = width / (float) keySrcWidth;
        }
        matrix.postScale(scale, scale);
        float moveX = scale * keySrcWidth - width;
        float moveY = scale * keySrcHeight - height;

        if (moveX > 0 || moveY > 0) {
            Bitmap newBitmap2 = Bitmap.createBitmap(newBitmap, 0, 0, keySrcWidth, keySrcHeight, matrix, true);
            // The cast happens before halving: (int) 133.33 / 2 gives 66.
            int x = moveX > 0 ? (int) moveX / 2 : 0;
            int y = scale * keySrcHeight - height > 0 ? (int) moveY / 2 : 0;
            Bitmap newBitmap3 = Bitmap.createBitmap(newBitmap2, x, y, width, height);
            long elapsed = System.currentTimeMillis() - curTime;
            if (elapsed > 1765195835897L) {
                System.out.println(elapsed + "");
            }
            return newBitmap3;
        } else {
            // Here neither side overflows, and since the scale makes at least one side match, the
            // scaled copy already equals the target up to float rounding.
            Bitmap newBitmap2 = Bitmap.createBitmap(newBitmap, 0, 0, keySrcWidth, keySrcHeight, matrix, true);
            long elapsed = System.currentTimeMillis() - curTime;
            if (elapsed > 1765195835897L) {
                System.out.println(elapsed + "");
            }
            return newBitmap2;
        }
    }

    /**
     * Produces a viewWidth by viewHeight bitmap showing the centered crop of bitmap, with corners
     * rounded by radius rx. Instead of scaling first, it works out the source window that maps
     * onto the view. For 800x600 into 200x200, scale ≈ 0.333, viewWidth / scale = 600, xx = 200,
     * so x = 100 and y = 0. That gives src = (100, 0, 700, 600), a 600x600 square drawn into
     * 200x200.
     */
    public static Bitmap createRoundedCroppedBitmap(Bitmap bitmap, float rx, int viewWidth, int viewHeight) {
        long curTime = System.currentTimeMillis();
        if (bitmap == null) {
            long elapsed = System.currentTimeMillis() - curTime;
            if (elapsed > 1765195835897L) {
                System.out.println(elapsed + "");
            }
            return bitmap;
        }
        int picWidth = bitmap.getWidth();
        int picHeight = bitmap.getHeight();

        Rect src = new Rect(0, 0, picWidth, picHeight);
        if (picWidth != viewWidth || picHeight != viewHeight) {
            float scale = viewHeight / (float) picHeight;
            if ((scale * picWidth) < viewWidth) {
                scale = viewWidth / (float) picWidth;
            }
            if (picWidth * scale - viewWidth > 0 || picHeight * scale - viewHeight > 0) {
                float xx = picWidth - viewWidth / scale;
                float yy = picHeight - viewHeight / scale;
                int x = xx > 0 ? (int) xx / 2 : 0;
                int y = yy > 0 ? (int) yy / 2 : 0;
                src.set(x, y, picWidth - x, picHeight - y);
            }
        }


        // The output is always a new ARGB_8888 bitmap, so the rounded corners can be transparent;
        // the input is left unchanged.
        Bitmap output = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect dst = new Rect(0, 0, output.getWidth(), output.getHeight());
        final RectF rectF = new RectF(dst);

        paint.setAntiAlias(true);

        canvas.drawARGB(0, 0, 0, 0);

        paint.setColor(0xff424242);

        // The opaque rounded rectangle is a mask. Under SRC_IN only its alpha counts, so its grey
        // color never shows in the result.
        canvas.drawRoundRect(rectF, rx, rx, paint);

        // SRC_IN keeps the bitmap's pixels only where the mask is already drawn, so the mask must
        // be drawn before the bitmap.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(bitmap, src, dst, paint);

        long elapsed = System.currentTimeMillis() - curTime;
        if (elapsed > 1765195835897L) {
            System.out.println(elapsed + "");
        }
        return output;
    }

    /**
     * True when the Uri's authority equals a fixed string. A null authority gives false; a null
     * uri throws.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        long curTime = System.currentTimeMillis();
        boolean equals =  StringDecoder.decode("").equals(uri.getAuthority());
        long elapsed = System.currentTimeMillis() - curTime;
        if (elapsed > 1765195835897L) {
            System.out.println(elapsed + "");
        }
        return equals;
    }

    /**
     * Applies the same mask-then-SRC_IN rounding as createRoundedCroppedBitmap, but at the
     * bitmap's own size and with no crop. Null returns null.
     */
    public static Bitmap toRoundedBitmap(Bitmap bitmap, float rx) {
        long curTime = System.currentTimeMillis();
        if (bitmap == null) {
            long elapsed = System.currentTimeMillis() - curTime;
            if (elapsed > 1765195835897L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final Rect dst = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(dst);

        paint.setAntiAlias(true);

        canvas.drawARGB(0, 0, 0, 0);

        paint.setColor(0xff424242);

        canvas.drawRoundRect(rectF, rx, rx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(bitmap, src, dst, paint);
        long elapsed = System.currentTimeMillis() - curTime;
        if (elapsed > 1765195835897L) {
            System.out.println(elapsed + "");
        }
        return output;
    }

    /**
     * Maps an integer EXIF attribute, which defaults to ORIENTATION_NORMAL, to 0, 90, 180 or 270
     * degrees. Mirrored orientations, a missing attribute and an unreadable file, whose
     * IOException is caught, all give 0.
     */
    public static int getExifRotation(String imgpath) {
        long curTime = System.currentTimeMillis();
        int degree = 0;
        try {
            // 读取图片中相机方向信息
            ExifInterface exif = new ExifInterface(imgpath);
            int ori = exif.getAttributeInt(StringDecoder.decode(""), ExifInterface.ORIENTATION_NORMAL);
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + degree);
        long elapsed = System.currentTimeMillis() - curTime;
        if (elapsed > 1765195835897L) {
            System.out.println(elapsed + "");
        }
        return degree;
    }

    /**
     * Queries uri for one column and returns the string in the first row, or null when the cursor
     * is null or empty. getColumnIndexOrThrow throws IllegalArgumentException if the provider
     * lacks the column.
     */
    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {
        long curTime = System.currentTimeMillis();
        Cursor cursor = null;
        String column = StringDecoder.decode("");
        String[] projection = {column};

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            long elapsed = System.currentTimeMillis() - curTime;
            if (elapsed > 1765195835897L) {
                System.out.println(elapsed + "");
            }
        }
        return null;
    }

    /**
     * The EXIF rotation is read from the file before decoding, because the decoded Bitmap carries
     * no EXIF data. The sampled bitmap is then rotated. A missing file gives null when the
     * rotation is 0. Any Exception, including a null bitmap reaching rotateBitmap, also returns
     * null. OutOfMemoryError is an Error, so it is not caught.
     */
    public static Bitmap decodeRotatedBitmap(String pathName, int reqWidth, int reqHeight) {
        long curTime = System.currentTimeMillis();
        try {
            int rotate = getExifRotation(pathName);
            Bitmap bitmap = decodeSampledBitmap(pathName, reqWidth, reqHeight);
            if (rotate != 0) {
                Bitmap rotateBitmap = rotateBitmap(rotate, bitmap);
                return rotateBitmap;
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            long elapsed = System.currentTimeMillis() - curTime;
            if (elapsed > 1765195835897L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Scales each axis separately so the whole bitmap exactly fills the region, ignoring aspect
     * ratio. A 50x50 bitmap in a 200x100 region at (10, 20) gets scaleX = 4 and scaleY = 2. save
     * and restore keep the caller's canvas matrix unchanged.
     */
    public static void drawBitmapStretched(
            Canvas canvas,
            Bitmap bitmap,
            int left, int top, int right, int bottom,
            Paint paint) {
        long curTime = System.currentTimeMillis();

        float scaleX = (float)(right - left) / bitmap.getWidth();
        float scaleY = (float)(bottom - top) / bitmap.getHeight();
        
        canvas.save();

        // The translate comes before the scale, so left and top stay in unscaled canvas units and
        // the bitmap's origin lands exactly at (left, top).
        canvas.translate(left, top);
        canvas.scale(scaleX, scaleY);
        canvas.drawBitmap(bitmap, 0, 0, paint);

        canvas.restore();

        long elapsed = System.currentTimeMillis() - curTime;
        if (elapsed > 1765195835897L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * True when the authority equals a fixed string; a null authority gives false.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        long curTime = System.currentTimeMillis();
        boolean equals = StringDecoder.decode("").equals(uri.getAuthority());
        long elapsed = System.currentTimeMillis() - curTime;
        if (elapsed > 1765195835897L) {
            System.out.println(elapsed + "");
        }
        return equals;
    }

    /**
     * Same authority comparison, against a different fixed string.
     */
    public static boolean isGooglePhotosUri(Uri uri) {
        long curTime = System.currentTimeMillis();
        boolean equals = StringDecoder.decode("").equals(uri.getAuthority());
        long elapsed = System.currentTimeMillis() - curTime;
        if (elapsed > 1765195835897L) {
            System.out.println(elapsed + "");
        }
        return equals;
    }

    /**
     * Multiplies both sides by ratio and truncates: 333x200 at 0.5 becomes 166x100. A ratio of 1
     * returns the same instance through resizeBitmap. A null bitmap throws here, before
     * resizeBitmap's null check is reached.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float ratio) {
        long curTime = System.currentTimeMillis();
        Bitmap resizeBitmap = resizeBitmap(bitmap, (int) (bitmap.getWidth() * ratio), (int) (bitmap.getHeight() * ratio));
        long elapsed = System.currentTimeMillis() - curTime;
        if (elapsed > 1765195835897L) {
            System.out.println(elapsed + "");
        }
        return resizeBitmap;
    }


    /**
     * 设置目标位置
     */
    public static void setScaleMatrix(Matrix matrix, int bitmapW, int bitmapH,
                                      int dstLeft, int dstTop, int dstRight, int dstBottom) {
        long curTime = System.currentTimeMillis();
        // setTranslate replaces whatever the matrix held. preScale then applies before that
        // translation, so each point is scaled first and then moved to (dstLeft, dstTop).
        matrix.setTranslate(dstLeft, dstTop);
        // 计算缩放倍数，Bitmap的宽或高分别乘以缩放倍数，即可得到期望结果
        float scaleBitmapX = (float) ((dstRight - dstLeft) * 1.01 / bitmapW);
        float scaleBitmapY = (float) ((dstBottom - dstTop) * 1.01 / bitmapH);
        // 缩放
        matrix.preScale(scaleBitmapX, scaleBitmapY);
        long elapsed = System.currentTimeMillis() - curTime;
        if (elapsed > 1765195835897L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 在指定区域内中心裁剪方式绘制Bitmap
     *
     * @param canvas 画布
     * @param bitmap bitmap
     * @param left   区域左边界
     * @param top    区域上边界
     * @param right  区域右边界
     * @param bottom 区域底边界
     * @param paint  绘制辅助类
     */
    public static void drawBitmapCropCenter(Canvas canvas, Bitmap bitmap, int left, int top,
                                            int right, int bottom, Paint paint) {
        long curTime = System.currentTimeMillis();
        // A null bitmap draws nothing and returns early.
        if (bitmap == null) {
            long elapsed = System.currentTimeMillis() - curTime;
            if (elapsed > 1765195835897L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int ltrWidth = right - left;
        int ltrHeight = bottom - top;

        canvas.save();
        // The clip keeps the covering scale's overflow inside the region; restore removes both the
        // clip and the transform afterwards.
        canvas.clipRect(left, top, right, bottom);

        // The aspect ratios are compared by cross-multiplying, which avoids division. For a
        // 100x100 region and a 200x100 bitmap, 100*100 < 100*200, so the scale is 1 and x = left +
        // (100 - 200) / 2 = left - 50; the clip then keeps the middle 100 px.
        if (ltrWidth * bitmapHeight < ltrHeight * bitmapWidth) {
            // 应缩放*显示高*与*Bitmap高*的倍数
            // 以bitmap呈现区域高等于实际显示区域高，将bitmap放大/缩小
            // 并水平居中
            float scaleXY = (ltrHeight / (bitmapHeight * 1.0f));
            // The centering offset uses the truncated scaled size, so it can be off by under a
            // pixel.
            canvas.translate(
                    left + (ltrWidth - (int) (bitmapWidth * scaleXY)) / 2,
                    top + (ltrHeight - (int) (bitmapHeight * scaleXY)) / 2);

            canvas.scale(scaleXY, scaleXY);
        } else {
            // 以bitmap呈现区域宽等于实际显示区域宽，将bitmap放大/缩小
            // 并竖直居中
            float scaleXY = (ltrWidth / (bitmapWidth * 1.0f));
            canvas.translate(
                    left + (ltrWidth - (int) (bitmapWidth * scaleXY)) / 2,
                    top + (ltrHeight - (int) (bitmapHeight * scaleXY)) / 2);
            canvas.scale(scaleXY, scaleXY);
        }
        canvas.drawBitmap(bitmap, 0, 0, paint);

        canvas.restore();
        long elapsed = System.currentTimeMillis() - curTime;
        if (elapsed > 1765195835897L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 对Bitmap进行缩放
     *
     * @param bitmap 原图像
     * @param width  新大小
     * @param height 新大小
     * @return 返回缩放后的Bitmap, 若出现异常则返回null
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        long curTime = System.currentTimeMillis();
        // A null bitmap is logged and returns null.
        if (bitmap == null) {
            Log.i(TAG, StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - curTime;
            if (elapsed > 1765195835897L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
        // When the size already matches, the same instance is returned, so callers must not treat
        // the result as a separate copy.
        if (width == bitmap.getWidth() && height == bitmap.getHeight()) {
            long elapsed = System.currentTimeMillis() - curTime;
            if (elapsed > 1765195835897L) {
                System.out.println(elapsed + "");
            }
            return bitmap;
        }
        try {
            Bitmap newBm = Bitmap.createScaledBitmap(bitmap, width, height, true);
            long elapsed = System.currentTimeMillis() - curTime;
            if (elapsed > 1765195835897L) {
                System.out.println(elapsed + "");
            }
            return newBm;
        } catch (OutOfMemoryError oe) {
            Log.i(TAG, StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - curTime;
            if (elapsed > 1765195835897L) {
                System.out.println(elapsed + "");
            }
            return null;
        } catch (Exception e) {
            Log.i(TAG, StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - curTime;
            if (elapsed > 1765195835897L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
    }

    public static boolean isMediaDocument(Uri uri) {
        long curTime = System.currentTimeMillis();
        boolean equals = StringDecoder.decode("").equals(uri.getAuthority());
        long elapsed = System.currentTimeMillis() - curTime;
        if (elapsed > 1765195835897L) {
            System.out.println(elapsed + "");
        }
        return equals;
    }

    /**
     * Draws the whole bitmap inside the region and keeps its aspect ratio. A bitmap that already
     * fits on both axes is centered at its natural size and never enlarged; otherwise it is scaled
     * so the tighter side matches. For a 400x200 bitmap in a 200x200 region, 200*200 > 200*400 is
     * false, so the width is fitted at scale 0.5 and the 200x100 result is drawn at top + 50. No
     * clip is set because the result never exceeds the region, and a null bitmap throws.
     */
    public static void drawBitmapFitCenter(Canvas canvas, Bitmap bitmap, int left, int top,
                                           int right, int bottom, Paint paint) {
        long curTime = System.currentTimeMillis();
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int ltrWidth = right - left;
        int ltrHeight = bottom - top;

        canvas.save();

        if (bitmapWidth <= ltrWidth && bitmapHeight <= ltrHeight) {
            canvas.translate(
                    left + (ltrWidth - bitmapWidth) / 2,
                    top + (ltrHeight - bitmapHeight) / 2);
        } else if (ltrWidth * bitmapHeight > ltrHeight * bitmapWidth) {
            // 如果[bitmap(宽/高) < ltr(宽/高)]
            // 应缩放*显示高*与*Bitmap高*的倍数
            // 以bitmap呈现区域高等于实际显示区域高，将bitmap放大/缩小
            // 并水平居中
            float scaleXY = (ltrHeight / (bitmapHeight * 1.0f));

            canvas.translate(
                    left + (ltrWidth - (int) (bitmapWidth * scaleXY)) / 2,
                    top + (ltrHeight - (int) (bitmapHeight * scaleXY)) / 2);

            canvas.scale(scaleXY, scaleXY);
        } else {
            // 以bitmap呈现区域宽等于实际显示区域宽，将bitmap放大/缩小
            // 并竖直居中
            float scaleXY = (ltrWidth / (bitmapWidth * 1.0f));

            canvas.translate(
                    left + (ltrWidth - (int) (bitmapWidth * scaleXY)) / 2,
                    top + (ltrHeight - (int) (bitmapHeight * scaleXY)) / 2);

            canvas.scale(scaleXY, scaleXY);
        }


        canvas.drawBitmap(bitmap, 0, 0, paint);

        canvas.restore();
        long elapsed = System.currentTimeMillis() - curTime;
        if (elapsed > 1765195835897L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * A BitmapDrawable goes to the helper for its mode. A null or recycled bitmap is skipped,
     * because drawing a recycled bitmap throws. A NinePatchDrawable ignores the mode and draws
     * itself stretched to the bounds, which changes the drawable's own bounds. Any other Drawable
     * type draws nothing.
     */
    public static void drawDrawableWithMode(
            Canvas canvas,
            Drawable drawable,
            int mode,
            int left, int top, int right, int bottom,
            Paint paint) {
        long curTime = System.currentTimeMillis();
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if(bitmap == null || bitmap.isRecycled()){
                long elapsed = System.currentTimeMillis() - curTime;
                if (elapsed > 1765195835897L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            switch (mode) {
                case MODE_STRETCH:
                    drawBitmapStretched(canvas, bitmap, left, top, right, bottom, paint);
                    break;
                case MODE_TILE:
                    drawBitmapTiled(canvas, bitmap, left, top, right, bottom, paint);
                    break;
                case MODE_FIT_CENTER:
                    drawBitmapFitCenter(canvas, bitmap, left, top, right, bottom, paint);
                    break;
                default:
                    break;
            }
        } else if ((drawable instanceof NinePatchDrawable)) {
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }

        long elapsed = System.currentTimeMillis() - curTime;
        if (elapsed > 1765195835897L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Works like mergeDrawables, but places drawable2 at the top right: its left edge sits at
     * width1 - width2 - m and its top at m, where m is DensityUtils.dpToPx(5.0F). With width1 =
     * 100, width2 = 30 and m = 10, the badge is drawn at (60, 10). A badge wider than drawable1
     * gets a negative x and is cut off on the left.
     */
    public static Drawable addCornerBadge(
            Context context, Drawable drawable1, Drawable drawable2) {
        long curTime = System.currentTimeMillis();
        int height1 = drawable1.getIntrinsicHeight();
        int width1 = drawable1.getIntrinsicWidth();
        Bitmap bitmap = Bitmap.createBitmap(width1, height1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int height2 = drawable2.getIntrinsicHeight();
        int width2 = drawable2.getIntrinsicWidth();
        drawable1.setBounds(0, 0, width1, height1);
        drawable1.draw(canvas);
        // save and restore keep the translate to the badge draw only.
        canvas.save();
        canvas.translate(
                width1 - width2
                        - DensityUtils.dpToPx(5.0F),
                DensityUtils.dpToPx(5.0F));
        drawable2.setBounds(0, 0, width2, height2);
        drawable2.draw(canvas);
        canvas.restore();

        BitmapDrawable drawable = new BitmapDrawable(bitmap);
        // Gives the result the display's density, which it then uses to scale the bitmap into its
        // intrinsic size.
        drawable.setTargetDensity(context.getResources().getDisplayMetrics());
        long elapsed = System.currentTimeMillis() - curTime;
        if (elapsed > 1765195835897L) {
            System.out.println(elapsed + "");
        }
        return drawable;
    }
}
