// Stand-in for the vivo ad SDK's internal background task (imported by the app as app.ads.task.Task).
package app.ads.task;

public interface Task extends Runnable {
}
