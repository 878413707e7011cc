/*
 * Selects objects that live in a fixed set of pack files and reports their combined object count
 * and raw contents. Packs are given either by name, resolved lazily against the ObjectDirectory's
 * current packs on first use, or directly as PackFile objects. loadPacks caches the resolved array
 * only when every name is found. A missing name throws FileNotFoundException, and the next call
 * tries again.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.eclipse.jgit.internal.storage.pack.ObjectToPack;

public class PackSet extends PackObjectSelector {
  private final ObjectDirectory objectDirectory;
  private final String[] packNames;
  private PackFile[] packs;

  public PackSet(ObjectDirectory objectDirectory , List<String > packNames){
    this.objectDirectory = objectDirectory ;
    this.packNames = packNames.toArray(new String[0]) ;
  }

  private String packPath(String packname){
    File idxParent = objectDirectory.getDirectory() ;
    // For example, name abc gives <directory>/pack-abc.pack; the path is used only in the
    // exception message.
    File packFile = new File(idxParent, "pack-" + packname + ".pack");
    return packFile.getPath() ;
  }

  private PackFile[] loadPacks() throws FileNotFoundException {
    if(packs == null){
      PackFile[] loaded = new PackFile[packNames.length];
      for (int i= 0;i < packNames.length ; i++){
        loaded[i] = findPack(packNames[i]);
      }
      packs = loaded ;
    }

    return packs;
  }

  private PackFile findPack(String  packName) throws FileNotFoundException {
    for(PackFile pf : objectDirectory.getPacks()){
      if (packName.equals(pf.getPackName())){
        return pf ;
      }
    }
    String packpath = packPath(packName);
    throw new FileNotFoundException(packpath);
  }

  /**
   * Includes an object only if its PackEntry points at one of these exact PackFile instances
   * (reference equality). statusCodes must be a PackEntry or the cast throws, and an unresolvable
   * pack name yields false.
   */
  @Override
  public boolean shouldInclude(ObjectToPack objectToPack, StatusCodes statusCodes) {
    try{
      PackEntry packEntry = (PackEntry) statusCodes ;
      for (PackFile pack : loadPacks()) {
        if (packEntry.packFile == pack){
          return true ;
        }
      }
      return false ;
    } catch (FileNotFoundException exception){
      return  false ;
    }

  }

  @Override
  public long getObjectCount() throws IOException {
    long cnt = 0 ;
    for(PackFile pack : loadPacks()){
      cnt += pack.getObjectCount() ;
    }

    return cnt;
  }

  public void copyPacksTo(PackOutputStream packStream , PackReadCursor packReadCursor) throws IOException {
    // Copies each pack whole, in array order.
    for(PackFile pack : loadPacks()){
      pack.copyTo(packStream , packReadCursor);
    }
  }

    /**
     * Packs are fixed up front. objectDirectory and packNames stay null, and loadPacks never reads
     * them while packs is non-null.
     */
    public PackSet(List<PackFile> pack) {
        this.objectDirectory = null;
        this.packNames = null;
        this.packs = pack.toArray(new PackFile[0]);
    }
}
