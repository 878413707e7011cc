/*
 * Runs a receive-pack handler on a worker thread and links it to this connection through two
 * pipes. The connection writes into out2, which the handler reads as in2; the handler writes into
 * out1, which the connection reads as in1. The worker starts before connect and init.
 */
package unnamed;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.UncheckedIOException;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

public class ReceivePackRunner<C> extends PackPushConnectionBase {
	private Thread worker;

	public ReceivePackRunner(BundleSpec bundleSpec, RequestHandlerFactory<C> factory,
			C request, LocalRepository local)
					throws TransportException {
		super(bundleSpec);

		final PipedInputStream in1;
		final PipedOutputStream out1;
		final PipedInputStream in2;
		final PipedOutputStream out2;
		try {
			in1 = new PipedInputStream();
			out1 = new PipedOutputStream(in1);
			in2 = new PipedInputStream();
			out2 = new PipedOutputStream(in2);
		} catch (final IOException e) {
			// The worker never starts on this path, so local must be closed here.
			local.close();
			throw new TransportException(uri, TextSettings.getInstance().errorText, e);
		}

		worker = new Thread("JGit-Receive-Pack") {
			@Override
			public void run() {
				try {
					factory.createHandler(request, local)
							.receive(in2, out1, System.err);
				} catch (ServiceNotEnabledException | ServiceNotAuthorizedException e) {
					// Refused service: just close the streams below.
				} catch (IOException e) {
					// Rethrown unchecked on the worker thread, so it never reaches the
					// constructor.
					throw new UncheckedIOException(e);
				} finally {
					// Closing out1 gives the in1 reader end of stream however the handler ended.
					try {
						in2.close();
					} catch (IOException e) {
						// Ignore close exceptions.
					}
					try {
						out1.close();
					} catch (IOException e) {
						// Ignore close exceptions.
					}
					local.close();
				}
			}
		};
		worker.start();

		connect(in1, out2);
		init();
	}

	@Override
	public void close() {
		super.close();
		if (worker != null) {
			try {
				// Waits for the worker so that local is closed before close returns; worker is
				// cleared even if interrupted, so a second close does not wait again.
				worker.join();
			} catch (InterruptedException e) {
				// Ignore join failures.
			} finally {
				worker = null;
			}
		}
	}
}
