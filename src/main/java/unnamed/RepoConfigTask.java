package unnamed;

import org.eclipse.jgit.lib.Config;

import java.io.IOException;

import org.eclipse.jgit.errors.ConfigInvalidException;

public abstract class RepoConfigTask extends Config {
  public RepoConfigTask() {
    super();
  }

  @Override
  public void clear() {
    super.clear();
  }

  public abstract void loadConfig() throws IOException, ConfigInvalidException;

  public abstract void saveConfig() throws IOException;

  /**
   * Create a configuration on top of a base configuration.
   *
   * @param defaultConfig the base configuration.
   */
  public RepoConfigTask(Config defaultConfig) {
    super(defaultConfig);
  }
}
