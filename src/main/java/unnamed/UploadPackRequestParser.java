package unnamed;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.eclipse.jgit.errors.PackProtocolException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.transport.PacketLineIn;
import org.eclipse.jgit.transport.TransferConfig;

/** Default implementations of various pack protocol parsers. */
public final class UploadPackRequestParser {
  private final TransferConfig transferConfig;

  /**
   * Constructs a default protocol parser given the {@link TransferConfig} to use.
   *
   * @param config transfer configuration with settings relevant to pack protocol handling.
   */
  public UploadPackRequestParser(TransferConfig config) {
    this.transferConfig = config;
  }

  /**
   * Reads capability lines until a delimiter or end packet and returns that terminator, so the
   * caller can tell whether an argument section follows. Lines other than server-option and agent
   * are skipped.
   */
  private static String readCapabilityLines(PacketLineIn pckIn, Consumer<String> serverOptions, Consumer<String> agents) throws IOException {
    String capabilityLine;
    for (capabilityLine = pckIn.readString(); !PacketLineIn.isDelimiter(capabilityLine) && !PacketLineIn.isEnd(capabilityLine); capabilityLine = pckIn.readString()) {
      if (capabilityLine.startsWith("server-option=")) {
        // Read a new server option line from the client.
        serverOptions.accept(capabilityLine.substring("server-option=".length()));
      } else if (capabilityLine.startsWith("agent=")) {
        // Read a new agent line from the client.
        agents.accept(capabilityLine.substring("agent=".length()));
      }
    }
    return capabilityLine;
  }

  /**
   * @param pckIn the {@link PacketLineIn} from which to read input.
   * @return the result of parsing an upload-pack request.
   * @throws PackProtocolException if there is an error decoding the request from {@code pckIn}.
   */
  public FetchRequest2 parseUploadPackRequest(PacketLineIn pckIn)
      throws PackProtocolException, IOException {
    FetchRequest2.Builder builder = FetchRequest2.newBuilder();
    // side-band-64k is always recorded for a v2 fetch, whatever the client sent.
    builder.addCapability("side-band-64k");
    String line = readCapabilityLines(pckIn, builder::addServerOption, builder::setAgent);

    // An end packet here means the request has no arguments. Anything other than a delimiter is
    // rejected.
    if (PacketLineIn.isEnd(line)) {
      // no argument section follows, nothing more to parse
      return builder.build();
    } else if (!PacketLineIn.isDelimiter(line)) {
      throw new PackProtocolException(
          MessageFormat.format(ErrorMessages.getInstance().invalidPacketLine, line));
    }
    // consume all argument lines
    boolean filterSeen = false;
    for (String s : pckIn.readStrings()) {
      if (s.startsWith("want ")) {
        // A malformed object id makes ObjectId.fromString throw an unchecked exception, not
        // PackProtocolException.
        builder.addWant(ObjectId.fromString(s.substring(5)));
      } else if (transferConfig.isAllowRefInWant()
          && s.startsWith("want-ref ")) {
        builder.addWantRef(s.substring(9));
      } else if (s.startsWith("have ")) {
        builder.addHave(ObjectId.fromString(s.substring(5)));
      } else if (s.equals("done")) {
        builder.setDoneReceived();
      } else if (s.equals("thin-pack")) {
        builder.addCapability("thin-pack");
      } else if (s.equals("no-progress")) {
        builder.addCapability("no-progress");
      } else if (s.equals("include-tag")) {
        builder.addCapability("include-tag");
      } else if (s.equals("ofs-delta")) {
        builder.addCapability("ofs-delta");
      } else if (s.startsWith("shallow ")) {
        builder.addShallow(ObjectId.fromString(s.substring(8)));
      } else if (s.startsWith("deepen ")) {
        // Non-numeric input throws NumberFormatException. Zero and negative depths are rejected
        // below.
        int depth = Integer.parseInt(s.substring(7));
        if (depth <= 0) {
          throw new PackProtocolException(
              MessageFormat.format(ErrorMessages.getInstance().invalidDepth, depth));
        }
        // deepen cannot be combined with deepen-since or deepen-not, whichever of them arrives
        // first.
        if (builder.getDeepenSince() != 0) {
          throw new PackProtocolException(ErrorMessages.getInstance().depthConflict);
        }
        if (builder.hasDeepenNots()) {
          throw new PackProtocolException(ErrorMessages.getInstance().shallowConflict);
        }
        builder.setDepth(depth);
      } else if (s.startsWith("deepen-not ")) {
        builder.addDeepenNot(s.substring(11));
        // The value is added before the check, but the throw aborts the whole request, so the
        // order has no effect.
        if (builder.getDepth() != 0) {
          throw new PackProtocolException(ErrorMessages.getInstance().shallowConflict);
        }
      } else if (s.equals("deepen-relative")) {
        builder.addCapability("deepen-relative");
      } else if (s.startsWith("deepen-since ")) {
        // Seconds must fit in an int. Zero is rejected, so a deepen-since of 0 always means unset.
        int timestamp = Integer.parseInt(s.substring("deepen-since ".length()));
        if (timestamp <= 0) {
          throw new PackProtocolException(
              MessageFormat.format(ErrorMessages.getInstance().invalidDeepenSince, s));
        }
        if (builder.getDepth() != 0) {
          throw new PackProtocolException(ErrorMessages.getInstance().depthConflict);
        }
        builder.setDeepenSince(timestamp);
      } else if (transferConfig.isAllowFilter()
          && s.startsWith("filter ")) {
        // At most one filter line is accepted per request.
        if (filterSeen) {
          throw new PackProtocolException(ErrorMessages.getInstance().duplicateFilter);
        }
        filterSeen = true;
        builder.setFilterSpec(FetchOptions2.parse(s.substring(7)));
      } else if (transferConfig.isAdvertiseSidebandAll()
          && s.equals("sideband-all")) {
        builder.setSidebandAll(true);
      } else if (s.startsWith("packfile-uris ")) {
        // Comma-separated list: "packfile-uris https,http" adds "https" and then "http".
        for (String uri : s.substring(14).split(",")) {
          builder.addPackfileUriProtocol(uri);
        }
      } else {
        // Unknown lines are rejected, as are gated lines whose config switch is off.
        throw new PackProtocolException(
            MessageFormat.format(ErrorMessages.getInstance().invalidPacketLine, s));
      }
    }
    return builder.build();
  }

  /**
   * Parses a protocol v2 ls-refs command.
   *
   * @param pckIn the {@link PacketLineIn} from which to read input.
   * @return an {@link Options} object representing the parsed fields.
   * @throws PackProtocolException if an invalid argument line is provided.
   */
  public Options parseLsRefsRequest(PacketLineIn pckIn)
      throws PackProtocolException, IOException {
    Options.Builder options = Options.builder();
    List<String> refPrefixes = new ArrayList<>();
    String line = readCapabilityLines(pckIn, options::addServerOption, options::addAgent);

    if (PacketLineIn.isEnd(line)) {
      // no argument section follows, nothing more to parse
      return options.build();
    } else if (!PacketLineIn.isDelimiter(line)) {
      throw new PackProtocolException(
          MessageFormat.format(ErrorMessages.getInstance().invalidPacketLine, line));
    }

    for (String argument : pckIn.readStrings()) {
      if (argument.equals("peel")) {
        options.setPeel(true);
      } else if (argument.equals("symrefs")) {
        options.setSymrefs(true);
      } else if (argument.startsWith("ref-prefix ")) {
        // Prefixes are kept in arrival order, and duplicates are kept.
        refPrefixes.add(argument.substring("ref-prefix ".length()));
      } else {
        throw new PackProtocolException(
            MessageFormat.format(ErrorMessages.getInstance().invalidPacketLine, argument));
      }
    }

    return options.setRefPrefixes(refPrefixes).build();
  }
}
