package task;

import com.stark.idiom.lib.model.bean.IdiomErr;

import java.util.concurrent.Callable;

/**
 * Loads the wrong-character round whose id is the given level, or null when there is none.
 */
public class ZcbzLevelTask implements Callable<IdiomErr> {
    private final int level;

    public ZcbzLevelTask(int level) {
        this.level = level;
    }

    @Override
    public IdiomErr call() {
        for (IdiomErr round : IdiomErrTask.readRounds()) {
            if (round.getId() == level) {
                return round;
            }
        }
        return null;
    }
}
