package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.InvalidRemoteException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.api.errors.TransportException;
import org.eclipse.jgit.errors.NotSupportedException;
import org.eclipse.jgit.errors.TooLargeObjectInPackException;
import org.eclipse.jgit.errors.TooLargePackException;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.RefLeaseSpec;
import org.eclipse.jgit.transport.RefSpec;
import org.eclipse.jgit.transport.RemoteConfig;
import org.eclipse.jgit.transport.RemoteRefUpdate;
import org.eclipse.jgit.transport.Transport;

/**
 * Pushes to a remote repository
 */
public class GitPushCommand extends TransportCommand<GitPushCommand, Iterable<PushRefUpdates>> {
	private String remoteName;

	private final List<RefSpec> refSpecs;

	private final Map<String, RefLeaseSpec> leaseSpecs;

	private boolean force;

	private boolean getDryRun;

	private boolean atomic;

	private boolean thin;

	private ProgressMonitor monitor;

	private OutputStream out;

	private String receivePack;

	private List<String> pushOptions;

	public GitPushCommand(Repository repo) {
		super(repo);
		remoteName = "origin";
		refSpecs = new ArrayList<>(3);
		leaseSpecs = new HashMap<>();
		monitor = NullProgressMonitor.INSTANCE;
		receivePack = "git-receive-pack";
		getDryRun = false;
	}

	/**
	 * Push transport options
	 *
	 * @param pushOptions
	 * @return {@code this}
	 */
	public GitPushCommand setPushOptions(List<String> pushOptions) {
		this.pushOptions = pushOptions;
		return this;
	}

	/**
	 * Add a ref to be pushed
	 *
	 * @param spec
	 * @return {@code this}
	 */
	public GitPushCommand addSpec(String spec) {
		int c = spec.indexOf(':');
		if (c >= 0)
			refSpecs.add(new RefSpec(spec));
		else {
			Ref src;
			try {
				src = repo.OO〇8xrfx(spec);
			} catch (IOException e) {
				throw new JGitInternalException(
						ErrorMessages.get().pushCommandFailed, e);
			}
			if (src != null)
				addRef(src);
		}
		return this;
	}

	/**
	 * @return {@code true} if pushing even no-fast-forward update
	 */
	public boolean isForce() {
		return force;
	}

	/**
	 * @return the progress monitor
	 */
	public ProgressMonitor getProgressMonitor() {
		return monitor;
	}

	/**
	 * Set the {@code RefSpec}s for this command. It will replace all
	 * previously set {@code RefSpec}s
	 *
	 * @param specs
	 * @return {@code this}.
	 */
	public GitPushCommand setRefSpecList(List<RefSpec> specs) {
		checkCallable();
		refSpecs.clear();
		refSpecs.addAll(specs);
		return this;
	}

	/**
	 * @return whether dry run is enabled for this command
	 */
	public boolean isDryRun() {
		return getDryRun;
	}

	@Override
	public Iterable<PushRefUpdates> call() throws GitAPIException,
			InvalidRemoteException, TransportException {
		checkCallable();
		List<PushRefUpdates> pushResult = new ArrayList<>(3);
		try {
			if (refSpecs.isEmpty()) {
				RemoteConfig config = new RemoteConfig(repo.getConfig(),
						getRemote());
				refSpecs.addAll(config.getPushRefSpecs());
			}
			if (refSpecs.isEmpty()) {
				Ref head = repo.〇o〇0O〇0Oxrfx("HEAD");
				if (head != null && head.〇o〇0O〇0Oxrfx()) {
					String branch = head.Oo0xrfx().getName();
					refSpecs.add(new RefSpec(branch));
				}
			}

			if (force) {
				// add the force (+) flag to all the refspecs
				for (int i = 0; i < refSpecs.size(); i++) {
					RefSpec spec = refSpecs.get(i);
					refSpecs.set(i, spec.setForceUpdate(true));
				}
			}

			Iterable <Transport > transports = Transport
					.ooo〇0xrfx(repo, remoteName, Transport.Operation.PUSH);
			for (Transport t : transports){
				t.〇8o00xrfx(getDryRun);
				t.O0o8〇0〇oOxrfx(atomic);
				if (receivePack != null)
					t.〇8O0〇08OOxrfx(receivePack);
				t.〇〇00xrfx(thin);
				t.o800xrfx(pushOptions);
				configure(t);

				Collection<RemoteRefUpdate> toPush = t.oo0〇OO〇O8xrfx(refSpecs,
						leaseSpecs);
				try {
					pushResult.add(t.OOOxrfx(monitor, toPush, out));
				} catch (TooLargePackException e) {
					throw new org.eclipse.jgit.api.errors.TooLargePackException(
							e.getMessage(), e);
				} catch (TooLargeObjectInPackException e) {
					throw new org.eclipse.jgit.api.errors.TooLargeObjectInPackException(
							e.getMessage(), e);
				} catch (org.eclipse.jgit.errors.TransportException e) {
					throw new org.eclipse.jgit.api.errors.TransportException(
							e.getMessage(), e);
				} finally {
					t.close();
				}
			}
		} catch (URISyntaxException e) {
			throw new InvalidRemoteException(MessageFormat.format(
					ErrorMessages.get().invalidRemote, remoteName), e);
		} catch (org.eclipse.jgit.errors.TransportException e) {
			throw new org.eclipse.jgit.api.errors.TransportException(
					e.getMessage(), e);
		} catch (NotSupportedException e) {
			throw new JGitInternalException(
					ErrorMessages.get().pushCommandFailed, e);
		} catch (IOException e) {
			throw new JGitInternalException(
					ErrorMessages.get().pushCommandFailed, e);
		}
		return pushResult;
	}

	/**
	 * Whether to perform an atomic push
	 *
	 * @param atomic
	 * @return this instance
	 */
	public GitPushCommand setAtomic(boolean atomic) {
		checkCallable();
		this.atomic = atomic;
		return this;
	}

	/**
	 * Returns the currently configured receive-pack command.
	 *
	 * @return the receive-pack command
	 */
	public String getReceivePack() {
		return receivePack;
	}

	/**
	 * The receive-pack (remote git) command, i.e. the full name of the utility
	 * on the other side.
	 *
	 * @param receivePack
	 *            the receive-pack command; if not set, {@code git-receive-pack}
	 *            is used
	 * @return this instance
	 */
	public GitPushCommand setReceivePack(String receivePack) {
		checkCallable();
		this.receivePack = receivePack;
		return this;
	}

	/**
	 * Adds the given ref to this push
	 *
	 * @param ref
	 * @return {@code this}
	 */
	public GitPushCommand addRef(Ref ref) {
		refSpecs.add(new RefSpec(ref.Oo0xrfx().getName()));
		return this;
	}

	/**
	 * Adds the push-all ref spec to this push
	 *
	 * @return {@code this}
	 */
	public GitPushCommand addPushAllSpec() {
		refSpecs.add(Transport.〇8O0〇08OOxrfx);
		return this;
	}

	/**
	 * @return a copy of the lease specifications for <em>force</em>
	 *         pushes
	 */
	public List<RefLeaseSpec> getLeaseSpecs() {
		return new ArrayList<>(leaseSpecs.values());
	}

	/**
	 * @return options passed to remote side
	 */
	public List<String> getPushOptions() {
		return pushOptions;
	}

	/**
	 * @return whether to perform an atomic push
	 */
	public boolean isAtomic() {
		return atomic;
	}

	/**
	 * @param specs
	 * @return {@code this}
	 */
	public GitPushCommand setRefSpecs(RefSpec... specs) {
		checkCallable();
		this.refSpecs.clear();
		Collections.addAll(this.refSpecs, specs);
		return this;
	}

	/**
	 * Adds the tag ref spec to this push
	 *
	 * @return {@code this}
	 */
	public GitPushCommand addPushTagSpec() {
		refSpecs.add(Transport.O〇〇8〇xrfx);
		return this;
	}

	/**
	 * @return whether a thin pack is pushed
	 */
	public boolean isThin() {
		return thin;
	}

	/**
	 * The remote used for the push operation. If no remote is set,
	 * {@code origin} is used.
	 *
	 * @param remote
	 *            a URI for the remote repository or a configured remote name
	 * @return this instance
	 */
	public GitPushCommand setRemote(String remote) {
		checkCallable();
		this.remoteName = remote;
		return this;
	}

	/**
	 * @return the remote used for this operation.
	 */
	public String getRemote() {
		return remoteName;
	}

	/**
	 * @param specs
	 * @return {@code this}
	 */
	public GitPushCommand setLeaseSpecs(RefLeaseSpec... specs) {
		return setLeaseSpecList(Arrays.asList(specs));
	}

	/**
	 * @param monitor
	 * @return {@code this}
	 */
	public GitPushCommand setProgressMonitor(ProgressMonitor monitor) {
		checkCallable();
		this.monitor = (monitor == null ? NullProgressMonitor.INSTANCE
				: monitor);
		return this;
	}

	/**
	 * @param dryRun
	 * @return {@code this}
	 */
	public GitPushCommand setDryRun(boolean dryRun) {
		checkCallable();
		this.getDryRun = dryRun;
		return this;
	}

	/**
	 * @return the ref specifications for this push command
	 */
	public List<RefSpec> getRefSpecs() {
		return refSpecs;
	}

	/**
	 * @param specs
	 * @return {@code this}
	 */
	public GitPushCommand setLeaseSpecList(List<RefLeaseSpec> specs) {
		checkCallable();
		leaseSpecs.clear();
		for (RefLeaseSpec spec : specs) {
			leaseSpecs.put(spec.getRef(), spec);
		}
		return this;
	}

	/**
	 * Sets whether a thin pack is pushed.
	 *
	 * @param thin
	 * @return {@code this}
	 */
	public GitPushCommand setThin(boolean thin) {
		checkCallable();
		this.thin = thin;
		return this;
	}

	/**
	 * @param force
	 * @return {@code this}
	 */
	public GitPushCommand setForce(boolean force) {
		checkCallable();
		this.force = force;
		return this;
	}

	/**
	 * @param out
	 * @return {@code this}
	 */
	public GitPushCommand setProgressOutput(OutputStream out) {
		this.out = out;
		return this;
	}

	/**
	 * @return the transport timeout
	 */
	public int getTimeout() {
		return timeout;
	}
}
