package come.zenmezo.adobeccplugin;

public final class R {
  private R() {}
}
