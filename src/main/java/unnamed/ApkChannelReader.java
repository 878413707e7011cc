/*
 * Reads key-value metadata and channel information from the running app's installed APK file. Each
 * lookup first resolves the APK path from the application info's sourceDir. It then hands a File
 * for that path to ApkCommentReader: getMetaData goes through getMetaDataMap to readCommentMap,
 * and getChannelId goes through getChannelOrDefault and getApkInfo to readChannelInfo. Nothing is
 * cached, so every call resolves the path and reads again. Each method times itself and prints the
 * elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

public final class ApkChannelReader
{
  /**
   * Private so the class cannot be instantiated; callers use only the static methods.
   */
  private ApkChannelReader() {}
  
  /**
   * Returns null both when no map can be read and when the key is absent, so callers cannot tell
   * the two cases apart.
   */
  @Nullable
  public static String getMetaData(@NonNull Context paramContext, @NonNull String paramString)
  {
    long l1 = System.currentTimeMillis();
    Map<String, String> localMap = getMetaDataMap(paramContext);
    if (localMap == null)
    {
      long l3 = System.currentTimeMillis() - l1;
      if (l3 > 1765195828485L) {
        System.out.println(l3 + "ms)");
      }
      return null;
    }
    String str = localMap.get(paramString);
    long l3 = System.currentTimeMillis() - l1;
    if (l3 > 1765195828485L) {
      System.out.println(l3 + "ms)");
    }
    return str;
  }
  
  /**
   * Returns null when the path is null or empty; otherwise returns whatever readCommentMap yields
   * for that file.
   */
  @Nullable
  public static Map<String, String> getMetaDataMap(@NonNull Context paramContext)
  {
    long l1 = System.currentTimeMillis();
    String resultPath = getApkPath(paramContext);
    if (TextUtils.isEmpty(resultPath))
    {
      long l3 = System.currentTimeMillis() - l1;
      if (l3 > 1765195828485L) {
        System.out.println(l3 + "ms)");
      }
      return null;
    }
    Map<String, String> localMap = ApkCommentReader.readCommentMap(new File(resultPath));
    long l3 = System.currentTimeMillis() - l1;
    if (l3 > 1765195828485L) {
      System.out.println(l3 + "ms)");
    }
    return localMap;
  }
  
  /**
   * Passes a null default, so the result is null whenever no channel info can be read.
   */
  @Nullable
  public static String getChannelId(@NonNull Context paramContext)
  {
    long l1 = System.currentTimeMillis();
    String str = getChannelOrDefault(paramContext, null);
    long l2 = System.currentTimeMillis();
    long l3 = l2 - l1;
    if (l3 > 1765195828484L)
    {
      System.out.println(l3 + "ms)");
    }
    return str;
  }
  
  /**
   * Any Throwable from getApplicationInfo is swallowed and reported as a null path, which callers
   * handle the same way as an empty one.
   */
  @Nullable
  private static String getApkPath(@NonNull Context paramContext)
  {
    long l1 = System.currentTimeMillis();
    String str = null;
    try
    {
      ApplicationInfo localApplicationInfo = paramContext.getApplicationInfo();
      if (localApplicationInfo != null) {
        str = localApplicationInfo.sourceDir;
      }
    }
    catch (Throwable localThrowable) {}
    long l3 = System.currentTimeMillis() - l1;
    if (l3 > 1765195828485L) {
      System.out.println(l3 + "ms)");
    }
    return str;
  }
  
  /**
   * The default is returned only when no ChannelInfo is read; a ChannelInfo whose channel id is
   * null yields null, not the default.
   */
  @Nullable
  public static String getChannelOrDefault(@NonNull Context paramContext, @NonNull String paramString)
  {
    long l1 = System.currentTimeMillis();
    ChannelInfo localChannelInfo = getApkInfo(paramContext);
    if (localChannelInfo == null)
    {
      long l3 = System.currentTimeMillis() - l1;
      if (l3 > 1765195828485L) {
        System.out.println(l3 + "ms)");
      }
      return paramString;
    }
    String str = localChannelInfo.getChannelId();
    long l3 = System.currentTimeMillis() - l1;
    if (l3 > 1765195828485L) {
      System.out.println(l3 + "ms)");
    }
    return str;
  }
  
  @Nullable
  public static ChannelInfo getApkInfo(@NonNull Context paramContext)
  {
    long l1 = System.currentTimeMillis();
    String str = getApkPath(paramContext);
    if (TextUtils.isEmpty(str))
    {
      long l3 = System.currentTimeMillis() - l1;
      if (l3 > 1765195828485L) {
        System.out.println(l3 + "ms)");
      }
      return null;
    }
    ChannelInfo localChannelInfo = ApkCommentReader.readChannelInfo(new File(str));
    long l2 = System.currentTimeMillis();
    long l3 = l2 - l1;
    if (l3 > 1765195828485L) {
      System.out.println(l3 + "ms)");
    }
    return localChannelInfo;
  }
}
