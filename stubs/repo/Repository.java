// Compile-only stand-in for a shrunk Firebase database class; no job reaches it.
package repo;

import database.DatabaseFailure;

import java.util.List;

import path.TreePath;

import writetree.PathTree;

public class Repository {
    public Object pendingTree, eventRaiser;

    public static void warnIfFailed(Repository repo, String operation, TreePath path, DatabaseFailure failure) {
    }

    public void pruneCompleted(PathTree tree) {
    }

    public void sendReadyTransactions(PathTree tree) {
    }

    public void postEvents(List events) {
    }

    public void rerunAt(TreePath path) {
    }
}
