/*
 * Copies bytes from an open file input stream into a destination file, first making sure the
 * destination exists as a plain file and its parent directories exist. It reports the outcome as a
 * boolean, printing stack traces instead of throwing.
 */
package app.file;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;

public final class FileCopier {
   /**
    * Number of bytes read and written in each pass of the copy loop.
    */
   public static final int BUFFER_SIZE;

   static {
      System.getProperty("line.separator");
      BUFFER_SIZE = 8192;
   }

   public static boolean copyStream(File destFile, FileInputStream fileInputStream) {
      int DEFAULT_BUFFER_SIZE = BUFFER_SIZE;
      boolean fileExists;
      if (destFile != null) {
         if (destFile.exists()) {
            fileExists = destFile.isFile();
         } else {
            // A missing destination gets its parent directories created first, and a parent path
            // that exists but is not a directory fails the copy.
            File parentDir = destFile.getParentFile();
            boolean dirCreated = parentDir != null
                    && (parentDir.exists() ? parentDir.isDirectory() : parentDir.mkdirs());
            if (dirCreated) {
               try {
                  fileExists = destFile.createNewFile();
               } catch (IOException e) {
                  e.printStackTrace();
                  fileExists = false;
               }
            } else {
               fileExists = false;
            }
         }
      } else {
         fileExists = false;
      }

      if (!fileExists) {
         return false;
      }

      OutputStream bufferedOutputStream = null;
      try {
         bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(destFile, false));
         byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
         int bytesRead;
         // A 20,000-byte input is read as 8192, 8192 and 3616 bytes before read returns -1.
         while ((bytesRead = fileInputStream.read(buffer, 0, DEFAULT_BUFFER_SIZE)) != -1) {
            bufferedOutputStream.write(buffer, 0, bytesRead);
         }
         bufferedOutputStream.flush();
         return true;
      } catch (IOException e) {
         e.printStackTrace();
         return false;
      } finally {
         // Once copying starts, both streams are closed whether the loop finished or threw.
         IOUtils.closeQuietly(fileInputStream, bufferedOutputStream);
      }
   }
}
