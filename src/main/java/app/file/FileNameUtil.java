/*
 * Static helpers for copying, moving, renaming and deleting files and directory trees, with
 * FileCopier doing the byte transfer. copyOrMoveDir walks a tree, recursing into subdirectories
 * and calling copyOrMoveFile for each file. A move copies first and deletes the source afterwards.
 * An OnReplaceListener is asked before any existing destination is overwritten, and every
 * operation reports success as a boolean rather than throwing.
 */
package app.file;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public final class FileNameUtil {
   static {
      System.getProperty("line.separator");
   }

   public static boolean copyOrMoveDir(File srcDir, File destDir, OnReplaceListener listener, boolean isMove) {
      boolean result = false;
      if (srcDir != null && destDir != null) {
         String separator = File.separator;
         // The trailing separator keeps sibling names apart: with source /a/b, the destination
         // /a/bc gives /a/bc/, which does not contain /a/b/, while /a/b/c does and is rejected.
         String srcPath = srcDir.getPath() + separator;
         String destPath = destDir.getPath() + separator;
         // A directory cannot be copied into itself or one of its subdirectories
         if (destPath.contains(srcPath)) {
            return false;
         }
         if (srcDir.exists() && srcDir.isDirectory()) {
            if (destDir.exists()) {
               if (!listener.onReplace(srcDir, destDir)) {
                  // Declining the replacement counts as success, and nothing is copied.
                  return true;
               }
               // Empty the existing destination before copying into it
               boolean cleared = true;
               if (destDir.exists()) {
                  if (destDir.isDirectory()) {
                     File[] files = destDir.listFiles();
                     if (files != null && files.length != 0) {
                        for (File file : files) {
                           if (file.isFile() ? !file.delete()
                                   : file.isDirectory() && !deleteDirectory(file)) {
                              cleared = false;
                              break;
                           }
                        }
                     }
                  } else {
                     cleared = false;
                  }
               }
               if (!cleared) {
                  return false;
               }
            }
            // The destination must end up as a directory, so an existing plain file with that name
            // stops the copy.
            if (!(destDir.exists() ? destDir.isDirectory() : destDir.mkdirs())) {
               return false;
            }
            for (File file : srcDir.listFiles()) {
               File destFile = new File(destPath + file.getName());
               if (file.isFile()) {
                  if (!copyOrMoveFile(file, destFile, listener, isMove)) {
                     return false;
                  }
               } else if (file.isDirectory() && !copyOrMoveDir(file, destFile, listener, isMove)) {
                  return false;
               }
            }
            // For a move, the source tree is deleted only after every child has copied; any
            // earlier failure returns false and leaves the partial output in place.
            if (!isMove || deleteDirectory(srcDir)) {
               result = true;
            }
         }
      }
      return result;
   }

   public static boolean copyOrMoveFile(File srcFile, File destFile, OnReplaceListener listener, boolean isMove) {
      if (srcFile == null || destFile == null) {
         return false;
      }
      // Copying a file onto itself is refused.
      if (srcFile.equals(destFile)) {
         return false;
      }
      if (!srcFile.exists() || !srcFile.isFile()) {
         return false;
      }
      if (destFile.exists()) {
         if (!listener.onReplace(srcFile, destFile)) {
            // As with directories, a declined replacement returns true without touching either
            // file.
            return true;
         }
         if (!destFile.delete()) {
            return false;
         }
      }
      File parentDir = destFile.getParentFile();
      if (!(parentDir != null && (parentDir.exists() ? parentDir.isDirectory() : parentDir.mkdirs()))) {
         return false;
      }
      try {
         if (FileCopier.copyStream(destFile, new FileInputStream(srcFile))) {
            if (isMove) {
               // A source that is already gone counts as deleted.
               boolean srcDeleted = !srcFile.exists() || (srcFile.isFile() && srcFile.delete());
               if (!srcDeleted) {
                  return false;
               }
            }
            return true;
         }
         return false;
      } catch (FileNotFoundException e) {
         e.printStackTrace();
         return false;
      }
   }

   public static boolean rename(File file, String newName) {
      if (file == null) {
         return false;
      }
      if (!file.exists()) {
         return false;
      }
      if (isSpace(newName)) {
         return false;
      }
      // Renaming to the current name succeeds without touching the disk; otherwise an existing
      // file with the new name blocks the rename.
      if (newName.equals(file.getName())) {
         return true;
      }
      File newFile = new File(file.getParent() + File.separator + newName);
      return !newFile.exists() && file.renameTo(newFile);
   }

   public static boolean delete(File file) {
      if (file == null) {
         return false;
      }
      if (file.isDirectory()) {
         return deleteDirectory(file);
      }
      // A path that does not exist already counts as deleted.
      return !file.exists() || file.isFile() && file.delete();
   }

   /**
    * Deletes children depth first and then the emptied directory, stopping at the first child that
    * cannot be removed and leaving later children in place.
    */
   public static boolean deleteDirectory(File dir) {
      if (dir == null) {
         return false;
      }
      if (!dir.exists()) {
         return true;
      }
      if (!dir.isDirectory()) {
         return false;
      }
      File[] files = dir.listFiles();
      if (files != null && files.length != 0) {
         for (File file : files) {
            if (file.isFile()) {
               if (!file.delete()) {
                  return false;
               }
            } else if (file.isDirectory() && !deleteDirectory(file)) {
               return false;
            }
         }
      }
      return dir.delete();
   }

   @Nullable
   public static File getFileByPath(String filePath) {
      return isSpace(filePath) ? null : new File(filePath);
   }

   /**
    * Null, empty and all-whitespace strings all count as blank.
    */
   public static boolean isSpace(String s) {
      if (s == null) {
         return true;
      }
      int length = s.length();
      for (int i = 0; i < length; i++) {
         if (!Character.isWhitespace(s.charAt(i))) {
            return false;
         }
      }
      return true;
   }

   public static String getFileExtension(String filePath) {
      if (isSpace(filePath)) {
         // Blank input, including null, is returned unchanged.
         return filePath;
      }
      // For /x/a.tar.gz only gz is returned; for /x.d/file the last dot comes before the last
      // separator, so the result is empty.
      int lastPoint = filePath.lastIndexOf('.');
      int lastSeparator = filePath.lastIndexOf(File.separator);
      if (lastPoint != -1 && lastSeparator < lastPoint) {
         return filePath.substring(lastPoint + 1);
      }
      return "";
   }

   public static boolean delete(String filePath) {
      return delete(getFileByPath(filePath));
   }

   /** Decides whether an existing destination may be replaced. */
   public interface OnReplaceListener {
      boolean onReplace(File srcFile, File destFile);
   }
}
