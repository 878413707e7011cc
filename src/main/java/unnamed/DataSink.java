package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

/**
 * 用于写入数据的类型的接口。
 */
public interface DataSink {

  /** 创建 {@link DataSink} 实例的工厂。 */
  interface DataSinkFactory {

    /** 创建一个新的 {@link DataSink} 实例。 */
    DataSink create();
  }

  /**
   * 在写入数据之前使用特定参数打开接收器。
   *
   * @param dataSpec 关联的 {@link DataSpec}。
   * @throws IOException 如果无法打开底层组件，则引发此异常。
   */
  void open(DataSpec dataSpec) throws IOException;

  /**
   * 关闭接收器。
   *
   * @throws IOException 如果底层组件发生错误，则抛出此异常。
   */
  void close() throws IOException;

  /**
   * 消费一部分数据。
   *
   * @param buffer 用于消费数据的缓冲区。
   * @param offset 缓冲区中的偏移量，指定数据开始位置。
   * @param length 数据的长度。
   * @throws IOException 如果底层组件标记错误，则抛出此异常。
   */
  void write(byte[] buffer, int offset, int length) throws IOException;
}
