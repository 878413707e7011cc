package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StoredObjectRepresentationNotAvailableException;
import org.eclipse.jgit.internal.storage.pack.ObjectToPack;
import org.eclipse.jgit.internal.storage.pack.PackOutputStream;
import org.eclipse.jgit.internal.storage.pack.PackWriter;
import org.eclipse.jgit.lib.AnyObjectId;

/**
 * Every reading or writing method declares IOException, so I/O failures arrive as exceptions
 * rather than return values.
 */
public interface PackWriterSource{


    /**
     * 将要打包的对象交给 PackWriter。
     * @param pw
     *            接收对象的 PackWriter。
     * @param pm
     *            进度状态。
     * @param want
     *            要打包的对象。
     * @throws MissingObjectException
     *             缺少要包括的对象
     * @throws java.io.IOException
     *             读取失败
     */
    void writeAll(PackWriter pw , ProgressMonitor pm , Iterable<ObjectToPack> want) throws MissingObjectException, IOException;

    /**
     * 列出可用于打包的 pack。
     * @param loose 索引集合构建器
     * @return pack 列表
     * @throws IOException 读取失败
     */
    Collection<PackObjectSelector> listPacks(CompressedIndex.IndexSetBuilder loose) throws IOException;

    /**
     * Unlike writeObject it declares only IOException, so an unavailable representation cannot
     * surface here as StoredObjectRepresentationNotAvailableException.
     */
    void writeList(PackOutputStream data, List<ObjectToPack> otp) throws IOException;

    /**
     * 将对象写入打包输出流
     * @param data 输出流
     * @param otp 要写入的对象
     * @param validate 是否验证
     * @throws IOException 写入失败
     * @throws StoredObjectRepresentationNotAvailableException 所选表示不可用
     */
    void writeObject(PackOutputStream data, ObjectToPack otp, boolean validate) throws IOException, StoredObjectRepresentationNotAvailableException;



    /**
     * Declares no checked exceptions, so implementations cannot report read failures through
     * IOException.
     */
    ObjectToPack findObject(AnyObjectId entry , int format);

    /**
     * 将 pack 写入指定输出流
     * @param out 输出流
     * @param ops 要写入的 pack
     * @throws IOException The pack could not be written to the supplied stream.
     */
    void writePack(PackOutputStream out, PackObjectSelector ops)
            throws IOException ;
}
