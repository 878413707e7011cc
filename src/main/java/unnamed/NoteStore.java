package unnamed;

import java.io.IOException;
import java.util.Iterator;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.notes.Note;

/**
 * Describes how to read and write the structure of a note tree.
 */
public abstract class NoteStore {
    /**
     * Return the ID of the tree root represented by this store.
     * 返回当前提交树存储的ID
     * @return tree id for the root of this notes-tree.
     */
    public abstract ObjectId getRootId() ;

    public abstract Note getNote(ObjectRef tree, ObjectLookup objectLookup) throws IOException;


    public abstract Iterator<Note> iterateNotes(ObjectRef tree, ObjectLookup objectLookup)
            throws IOException;

    /**
     * 合并两个树中的注释
     * @param base 基准树
     * @param branch 分支树
     * @param objectLookup 对象查找器
     * @return 合并结果
     * @throws IOException 读取失败时
     */
    public abstract NoteRewriter mergeNotes( ObjectRef base, ObjectRef branch, ObjectLookup objectLookup) throws IOException;

    public abstract int countNotes(ObjectRef tree, ObjectLookup objectLookup) throws IOException;

    public abstract ObjectId commitTree(InserterContext context) throws IOException;
}
