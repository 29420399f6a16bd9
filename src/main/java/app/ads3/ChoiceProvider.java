package app.ads3;

import ads.client.AdsServices;

public final class ChoiceProvider implements bi2 {
    public final int kind;

    public final ji2 first;
    public final ji2 second;

    @Override
    public final Object do__5() {
        switch (kind) {
            case 0: {
                PrimaryLegacySource legacySource = (PrimaryLegacySource) first.do__5();
                BackgroundExecutor executor = ThreadPools.defaultExecutor;
                xp.goto__4(executor);
                PrimarySource source = (PrimarySource) second.do__5();
                Flag flag = ClickKeys.useAlternateSource;
                return ((Boolean) AdsServices.instance.settings.flagReader.read(flag)).booleanValue()
                        ? new ExecutorTask(source, executor) : new ExecutorTask(legacySource, executor);
            }
            default: {
                SecondaryLegacySource legacySource = (SecondaryLegacySource) first.do__5();
                BackgroundExecutor executor = ThreadPools.defaultExecutor;
                xp.goto__4(executor);
                SecondarySource source = (SecondarySource) second.do__5();
                Flag flag = ClickKeys.useAlternateSource;
                return ((Boolean) AdsServices.instance.settings.flagReader.read(flag)).booleanValue()
                        ? new ExecutorTask(source, executor) : new ExecutorTask(legacySource, executor);
            }
        }
    }

    public ChoiceProvider(ji2 firstProvider, ji2 secondProvider, int kind) {
        this.kind = kind;
        first = firstProvider;
        second = secondProvider;
    }
}
