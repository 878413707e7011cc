package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.errors.InvalidObjectIdException;
import org.eclipse.jgit.errors.NoRemoteRepositoryException;
import org.eclipse.jgit.errors.PackProtocolException;
import org.eclipse.jgit.errors.RemoteRepositoryException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.PacketLineIn;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.URIish;

/**
 * Base connection that reads the refs advertised by a remote repository.
 */
public abstract class BasePackFetchConnection2 extends AbstractRefConnection {
    private InterruptTimer timer;
    public TimeoutInputStream timeoutInput;
    public ProgressOutputStream timeoutOutput;
    public InputStream rawIn;
    public OutputStream rawOut;
    public PacketLineIn pckIn;
    public GitPacketWriter pckOut;
    public final Transport transport;
    public final Repository local;
    public final URIish uri2;
    public boolean outputOpen;
    public boolean sideBandEnabled;
    private final Set<String> capabilities = new HashSet<String>();
    public final Set<ObjectId> haves = new HashSet<ObjectId>();
    public static final String SYMREF_PREFIX = "symref=";


    /**
     * Create a new connection over the given transport.
     *
     * @param bundleSpec the transport that the connection will be based on
     */
    public BasePackFetchConnection2(BundleSpec bundleSpec) {
        transport = (Transport) bundleSpec;
        local = transport.local;
        uri2 = transport.uri;
    }

    private PackProtocolException protocolError(final String s) {
        return new PackProtocolException(uri2,
                MessageFormat.format(TextSettings.getInstance().protocolErrorFormat, s));
    }

    public static Map<String, String> parseSymrefs(Collection<String> capabilities) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String c : capabilities) {
            if (!c.startsWith(SYMREF_PREFIX)) continue;
            String[] parts = c.substring(SYMREF_PREFIX.length()).split(":", 2);
            if (parts.length != 2) continue;
            map.put(parts[0], parts[1]);
        }
        return map;
    }

    private PackProtocolException invalidAdvertisement(final String s) {
        return new PackProtocolException(uri2,
                MessageFormat.format(TextSettings.getInstance().invalidAdvertisementFormat, s));
    }

    private void readAdvertisedRefs() throws IOException {
        final LinkedHashMap<String, Ref> avail = new LinkedHashMap<String, Ref>();
        for (; ; ) {
            String line;
            try {
                line = pckIn.readString();
            } catch (EOFException err) {
                if (avail.isEmpty())
                    throw noRepository();
                throw err;
            }
            if (PacketLineIn.isEnd(line))
                break;

            if (line.startsWith("ERR ")) // NON-NLS
                throw new RemoteRepositoryException(uri2, line.substring(4));

            if (avail.isEmpty()) {
                final int nul = line.indexOf('\0');
                if (nul >= 0) {
                    // 服务器在第一行携带了 capabilities 功能列表
                    for (String c : line.substring(nul + 1).split(" "))
                        capabilities.add(c);
                    line = line.substring(0, nul);
                }
            }

            if (line.length() < 41 || line.charAt(40) != ' ')
                throw invalidAdvertisement(line);

            final String name = line.substring(41, line.length());
            if (avail.isEmpty() && name.equals("capabilities^{}")) {
                continue;
            }

            ObjectId id;
            try {
                id = ObjectId.fromString(line.substring(0, 40));
            } catch (InvalidObjectIdException badId) {
                final PackProtocolException pe;

                pe = invalidAdvertisement(line);
                pe.initCause(badId);
                throw pe;
            }

            if (name.equals(".have")) {
                haves.add(id);
                continue;
            }

            if (name.endsWith("^{}")) {
                String base = name.substring(0, name.length() - 3);
                Ref prior = avail.get(base);
                if (prior == null)
                    throw new PackProtocolException(
                            uri2,
                            MessageFormat.format(
                                    TextSettings.getInstance().refNotFoundFormat, base, base));

                if (prior.getPeeledObjectId() != null)
                    throw protocolError(base + "^{}");

                // 既包含常规对象 ID（原始类型），又包含剥离后的对象 ID（解引用结果）
                prior = new RefFactory.PeeledRef(Ref.Storage.NETWORK, base, prior
                        .getObjectId(), id);
                avail.put(base, prior);
                continue;
            }

            if (avail.put(name, new RefFactory.ObjectIdRef(Ref.Storage.NETWORK, name, id)) != null)
                throw protocolError(name);

        }

        applySymrefs(avail, parseSymrefs(capabilities));
        setAdvertisedRefs(avail);
    }


    /**
     * Apply symrefs to the passed advertised refs map, so that the matching
     * advertised refs become SymbolicRefs.
     *
     * @param refs         advertised refs in which symref targets are looked up
     *                     and to which the resolved symrefs are added
     * @param symrefs      symref -> target
     */
    public static void applySymrefs(Map<String, Ref> refs,
                                    Map<String, String> symrefs) {
        // repeat until no more updates can be applied
        boolean symUpdate = !refs.isEmpty();
        while (!symrefs.isEmpty() && symUpdate) {
            symUpdate = false;
            for (Iterator<Map.Entry<String, String>> i = symrefs
                    .entrySet().iterator(); i.hasNext(); ) {
                Map.Entry<String, String> s = i.next();
                if (symrefs.containsKey(s.getValue()))
                    // first resolve symrefs for the
                    // symref to which this symref points
                    continue;
                Ref r = refs.get(s.getValue());
                if (r == null)
                    // ref is not available in refs
                    continue;
                refs.put(
                        s.getKey(),
                        new SymbolicRef(s.getKey(), r));
                i.remove();
                symUpdate = true;
            }
        }
    }
    /**
     * 执行引用广播读取并处理异常
     * 逻辑：
     * 调用 readAdvertisedRefs 读取引用广播。
     * 若发生 TransportException，关闭连接并重新抛出异常。
     * 若发生 IO 相关异常（IOException/RuntimeException），关闭连接并包装为 TransportException 抛出。
     * 作用：标准化引用广播读取的异常处理流程，确保连接资源的正确释放。
     * @throws TransportException
     */
    public void doReadAdvertisedRefs() throws TransportException {
        try {
            readAdvertisedRefs();
        } catch (TransportException err) {
            // 已转换的传输异常：直接关闭连接并重新抛出
            close();
            throw err;
        } catch (IOException | RuntimeException err) {
            // IO 或运行时异常：关闭连接并转换为 TransportException
            close();
            throw new TransportException(err.getMessage(), err);
        }
    }

    /**
     * Initialize the streams of this connection.
     * <p>
     * If the transport has a timeout, both streams are wrapped in timeout
     * streams that share one interrupt timer.
     *
     * @param myRawIn  input stream the connection reads data from.
     * @param myRawOut output stream the connection can send output to.
     */
    public final void init(final InputStream myRawIn, final OutputStream myRawOut) {
        int timeout = transport.getTimeout();
        if (timeout > 0) {
            final Thread caller = Thread.currentThread();
            if (timer == null) {
                String name = caller.getName() + "-Timer";
                timer = new InterruptTimer(name);
            }
            final TimeoutInputStream i = new TimeoutInputStream(myRawIn, timer);
            final ProgressOutputStream o = new ProgressOutputStream(myRawOut, timer);
            i.setTimeoutSeconds(timeout * 1000);
            o.setCount(timeout * 1000);
            timeoutInput = i;
            timeoutOutput = o;
            rawIn = i;
            rawOut = o;
        } else {
            rawIn = myRawIn;
            rawOut = myRawOut;
        }

        pckIn = new PacketLineIn(rawIn);
        pckOut = new GitPacketWriter(rawOut);
        outputOpen = true;
    }

    /**
     * 条件化添加协议选项
     * 逻辑：
     * 检查 options 列表中的指定选项是否被服务器支持。
     * 若支持，将选项追加到命令缓冲区 cmd 的末尾；若不支持，直接返回 false。
     * 作用：动态构建 Git 协议命令，仅援引服务器支持的能力，避免协议不兼容。
     * @param cmd 命令缓冲区
     * @param option 要添加的选项
     * @return 是否已添加
     */
    public boolean addOption(final StringBuilder cmd, final String option) {
        if (!supportsCapability(option))
            return false;
        cmd.append(' ');
        cmd.append(option);
        return true;
    }

    @Override
    public void close() {
        if (rawOut != null) {
            try {
                // Send an end-of-stream marker if there isn't one sent yet.
                if (outputOpen) {
                    outputOpen = false;
                    pckOut.writeFlushPacket();
                }
                rawOut.close();
            } catch (IOException err) {
                // Ignore any close errors.
            } finally {
                rawOut = null;
                pckOut = null;
            }
        }
        if (rawIn != null) {
            try {
                rawIn.close();
            } catch (IOException err) {
                // Ignore any close errors.
            } finally {
                rawIn = null;
                pckIn = null;
            }
        }
        if (timer != null) {
            try {
                timer.stop();
            } finally {
                timer = null;
                timeoutInput = null;
                timeoutOutput = null;
            }
        }
    }

    /**
     * 关闭输出流并发送协议规定的结束标记
     * 逻辑：
     * 若输出流未关闭且底层输出流非空，尝试发送空包标记（FLUSH PACKET）。
     * 若发送过程中发生异常，关闭底层输出流，并清理相关资源。
     * 作用：标准化 Git 协议通信的终止，确保服务器能正确识别数据传输结束。
     */
    public void endOutput() {
        if (outputOpen && rawOut != null) {
            try {
                outputOpen = false;
                pckOut.writeFlushPacket();
            } catch (IOException end) {
                try {
                    rawOut.close();
                } catch (IOException err) {
                    // Already failed for the primary cause.
                } finally {
                    rawOut = null;
                    pckOut = null;
                }
            }
        }
    }

    @Override
    public String getUri() {
        return UserAgent.findAgent(capabilities, super.getUri());
    }

    public boolean supportsCapability(String capability) {
        return capabilities.contains(capability);
    }

    public TransportException noRepository() {
        return new NoRemoteRepositoryException(uri2, TextSettings.getInstance().noRepositoryMessage);
    }

    /**
     * Add user agent capability to a capability string.
     *
     * @param b existing capability string (may be empty string, but not null).
     */
    public void addUserAgent(StringBuilder b) {
        final String agent = UserAgent.getUserAgent();
        if (agent != null && UserAgent.hasAgent(capabilities)) {
            b.append(' ').append("agent").append('=').append(agent);
        }
    }
}
