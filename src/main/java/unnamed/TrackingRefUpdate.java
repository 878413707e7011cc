/*
 * Records one local tracking-ref update: the remote and tracking ref names, a forced flag, the old
 * and new ids and a RefUpdate.Result. The result is set through setResult or through the command
 * from getCommand, whose setResult overrides translate the status and write it back here before
 * passing it on to ReceiveCommand.
 */
package unnamed;
import org.eclipse.jgit.lib.AnyObjectId;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.transport.ReceiveCommand;

public class TrackingRefUpdate {
   private final String remoteName;

   public final String trackingRefName;

   public boolean forced;

   private ReceiveCommand command;

   private RefUpdate.Result result;

   /** Old value of the ref. */
   public ObjectId oldId;

   /** New value of the ref. */
   public ObjectId newId;

   /**
    * Argument order is forced flag, remote name, tracking name, old id, new id; copy() stores each
    * id as an ObjectId, and a null id throws NullPointerException here.
    */
   public TrackingRefUpdate(boolean f, String rn, String l, AnyObjectId o, AnyObjectId n) {
      remoteName = rn;
      trackingRefName = l;
      forced = f;
      oldId = o.copy();
      newId = n.copy();
   }

   /**
    * Set the result status of the local update.
    *
    * @param result
    *           the result value.
    */
   public static void assignResult(TrackingRefUpdate trefUpdate, RefUpdate.Result result) {
      trefUpdate.result = result;
   }

   /** @return name of the remote ref. */
   public String getRemoteName() {
      return remoteName;
   }

   @Override
   public String toString() {
      final StringBuilder r = new StringBuilder();
      r.append("TrackingRefUpdate[");
      r.append(remoteName);
      r.append(" -> ");
      r.append(trackingRefName);
      if (forced)
         r.append(" (forced)");
      r.append(" ");
      // oldId and newId are public and mutable, so each is null-checked before printing as its
      // first seven hex digits, as in 1a2b3c4..5d6e7f8.
      r.append(oldId == null ? "" : oldId.abbreviate(7).name());
      r.append("..");
      r.append(newId != null ? newId.abbreviate(7).name() : "");
      r.append("]");
      return r.toString();
   }

   /** @return name of the tracking ref. */
   public String getTrackingRefName() {
      return trackingRefName;
   }

   /**
    * Get the underlying <code>ReceiveCommand</code>
    *
    * @return the command instance; never null.
    */
   public ReceiveCommand getCommand() {
      // Created once on the first call and cached; the command takes oldId, newId and
      // trackingRefName as they are at that moment.
      if (command == null)
         command = new TrackedCommand();
      return command;
   }

   /** @return old object ID. */
   public ObjectId getOldId() {
      return oldId;
   }

   /** @return new object ID. */
   public ObjectId getNewId() {
      return newId;
   }

   /** @return the result of the update. */
   public RefUpdate.Result getResult() {
      return result;
   }

   /**
    * Set the status associated with the result.
    *
    * @param how
    *           the status code.
    */
   public void setResult(RefUpdate.Result how) {
      result = how;
   }

   public final class TrackedCommand extends ReceiveCommand {

      public TrackedCommand() {
         super(oldId, newId, trackingRefName);
      }

      /**
       * Missing objects become IO_FAILURE; the no-create, no-delete and non-fast-forward
       * rejections become REJECTED; LOCK_FAILURE, NOT_ATTEMPTED and any unlisted status become
       * LOCK_FAILURE.
       */
      private RefUpdate.Result toRefUpdateResult(final ReceiveCommand.Result r) {
         switch (r) {
         case REJECTED_CURRENT_BRANCH:
            return RefUpdate.Result.REJECTED_CURRENT_BRANCH;
         case REJECTED_MISSING_OBJECT:
            return RefUpdate.Result.IO_FAILURE;
         case REJECTED_NOCREATE:
         case REJECTED_NODELETE:
         case REJECTED_NONFASTFORWARD:
            return RefUpdate.Result.REJECTED;
         case OK:
            // Reads the outer oldId and newId; equal ids mean NO_CHANGE whatever the command type.
            if (AnyObjectId.isEqual(oldId, newId)) {
               return RefUpdate.Result.NO_CHANGE;
            }

            // For OK with different ids, CREATE gives NEW, UPDATE gives FAST_FORWARD, and every
            // other type gives FORCED.
            switch (getType()) {
            case CREATE:
               return RefUpdate.Result.NEW;
            case UPDATE:
               return RefUpdate.Result.FAST_FORWARD;
            default:
               return RefUpdate.Result.FORCED;
            }
         case LOCK_FAILURE:
         case NOT_ATTEMPTED:
         default:
            return RefUpdate.Result.LOCK_FAILURE;
         }
      }

      @Override
      public void setResult(Result s, String m) {
         // The outer result is written first, so it is already set when the superclass records the
         // status.
         assignResult(TrackingRefUpdate.this, toRefUpdateResult(s));
         super.setResult(s, m);
      }

      @Override
      public void setResult(Result s) {
         assignResult(TrackingRefUpdate.this, toRefUpdateResult(s));
         super.setResult(s);
      }

      public boolean isForced() {
         return forced;
      }

      @Override
      public void setResult(final RefUpdate.Result status) {
         // This overload takes a RefUpdate.Result and stores it untranslated.
         assignResult(TrackingRefUpdate.this, status);
         super.setResult(status);
      }
   }

}
